/*
 * Handles a tap on a VIP plan row. It stores the tapped plan in a shared Kotlin ObjectRef, so the
 * code that built this listener can read the choice afterwards. It then tells the provider which
 * id is selected and asks the adapter to rebind its rows, so the row display reflects the new
 * choice.
 */
package com.frame.reader.style.dialog;

import androidx.recyclerview.widget.RecyclerView;

import adapter.MultiTypeAdapter;
import adapter.OnItemClickListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import vip.UserVipData;

public final class VipSelectListener implements OnItemClickListener<UserVipData.VipInfo> {
    /**
     * A mutable holder shared with the creating code; writing its element is the only way the
     * choice leaves this listener.
     */
    public final ObjectRef selectVipInfo;
    public final OpenVipUseStyleDialog.VipProvider provider;
    public final MultiTypeAdapter adapter;

    public VipSelectListener(ObjectRef selectVipInfo, OpenVipUseStyleDialog.VipProvider vipProvider, MultiTypeAdapter itemListAdapter) {
        this.selectVipInfo = selectVipInfo;
        this.provider = vipProvider;
        this.adapter = itemListAdapter;
    }

    @Override
    public final void onItemClick(int i, UserVipData.VipInfo obj) {
        ObjectRef $selectVipInfo = this.selectVipInfo;
        OpenVipUseStyleDialog.VipProvider $provider = this.provider;
        RecyclerView.Adapter $adapter = this.adapter;
        UserVipData.VipInfo vipInfo = (UserVipData.VipInfo) obj;
        Intrinsics.checkNotNullParameter($selectVipInfo, "$selectVipInfo");
        Intrinsics.checkNotNullParameter($provider, "$provider");
        Intrinsics.checkNotNullParameter($adapter, "$adapter");
        // The plan object is stored as it was passed, and a later tap overwrites it, so the holder
        // always reflects the most recent tap.
        $selectVipInfo.element = vipInfo;
        $provider.setSelectedId(vipInfo.getVipId());
        // notifyDataSetChanged rebinds every row, so the previously selected row and the new one
        // both redraw against the provider's updated id.
        $adapter.notifyDataSetChanged();
    }
}
