/*
 * Stores the VIP plan picked from the list in the shared ObjectRef, copies its id into the
 * provider's selectedId and redraws all rows through the adapter.
 */
package com.frame.reader.listen.dialog;

import adapter.MultiTypeAdapter;
import adapter.OnItemClickListener;
import kotlin.jvm.internal.Ref;
import vip.UserVipData.VipInfo;

public final class VipSelectCallback implements OnItemClickListener {
    public final Ref.ObjectRef<VipInfo> selectVipInfo;
    public final OpenVipUseListenDialog.VipProvider provider;
    public final MultiTypeAdapter adapter;

    public VipSelectCallback(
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
        VipInfo vipInfo = (VipInfo) item;
        selectVipInfo.element = vipInfo;
        provider.selectedId = vipInfo.getVipId();
        // The refresh runs last, so rows bind only after selectedId already holds the new id.
        adapter.notifyDataSetChanged();
    }
}
