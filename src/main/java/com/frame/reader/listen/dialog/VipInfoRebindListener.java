/*
 * Stores the clicked VipInfo in the shared ValueRef and its id in the provider's selectedId, so
 * the dialog and the row binding agree on one choice, then redraws every row.
 */
package com.frame.reader.listen.dialog;

import androidx.recyclerview.widget.RecyclerView;

import adapter.MultiTypeAdapter;
import adapter.OnItemClickListener;

import ref.ValueRef;

import vip.data.VipInfo;

/*
* Selects the clicked VIP option and refreshes the list.
* */
public final class VipInfoRebindListener implements OnItemClickListener {
    public final ValueRef selectVipInfo;
    public final OpenVipUseListenDialog.VipProvider provider;
    public final MultiTypeAdapter adapter;

    public VipInfoRebindListener(ValueRef selectVipInfo,
                          OpenVipUseListenDialog.VipProvider provider,
                          MultiTypeAdapter adapter) {
        this.selectVipInfo = selectVipInfo;
        this.provider = provider;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(int position, Object item) {
        ValueRef selected = this.selectVipInfo;
        OpenVipUseListenDialog.VipProvider vipProvider = this.provider;
        RecyclerView.Adapter listAdapter = this.adapter;
        // A non-VipInfo item throws ClassCastException here.
        VipInfo vipInfo = (VipInfo) item;
        selected.value = vipInfo;
        vipProvider.selectedId = vipInfo.getVipId();
        // Every row is rebound because the previously selected position is not tracked, so both
        // the old and the new row must be redrawn.
        listAdapter.notifyDataSetChanged();
    }
}
