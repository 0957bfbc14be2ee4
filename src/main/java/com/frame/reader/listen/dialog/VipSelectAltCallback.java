/*
 * Records a tapped VIP plan in the ObjectRef shared with whoever built this callback and in the
 * provider's selectedId, then refreshes the whole adapter so every row redraws against the new id.
 */
package com.frame.reader.listen.dialog;

import adapter.MultiTypeAdapter;
import adapter.OnItemClickListener;
import kotlin.jvm.internal.Ref;
import vip.UserVipData.VipInfo;

public final class VipSelectAltCallback implements OnItemClickListener {
    public final Ref.ObjectRef<VipInfo> selectVipInfo;
    public final OpenVipUseListenDialog.VipProvider provider;
    public final MultiTypeAdapter adapter;

    public VipSelectAltCallback(
            Ref.ObjectRef<VipInfo> selectVipInfo,
            OpenVipUseListenDialog.VipProvider provider,
            MultiTypeAdapter adapter
    ) {
        this.selectVipInfo = selectVipInfo;
        this.provider = provider;
        this.adapter = adapter;
    }

    @Override
    public final void onSelected(int position, Object item) {
        // The item must be a VipInfo, otherwise the cast throws before any state changes.
        VipInfo vipInfo = (VipInfo) item;
        selectVipInfo.element = vipInfo;
        provider.selectedId = vipInfo.getVipId();
        adapter.notifyDataSetChanged();
    }
}
