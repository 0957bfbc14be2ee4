/*
 * Binds the VIP price panel: preselects the first price, registers the item provider with a new
 * adapter, and wires selection, pay and close clicks. One Ref holder carries the current price;
 * VipSelectListener updates it, and PayClickHandler reads it when the pay button is clicked.
 */
package com.frame.reader.style.dialog

import app.ui.binding.RecyclerPanelBinding
import app.util2.setDebouncedClickListener
import kotlin.jvm.internal.Ref
import app.dialog.NiceDialogFragment
import recycler.RecyclerAdapterFactory
import vip.UserVipData as UserVipDetailData
import vip.UserVipData.VipInfo

class VipListBinder(private val model: UserVipDetailData, private val styleDialog: OpenVipUseStyleDialog) :
    (RecyclerPanelBinding, NiceDialogFragment<RecyclerPanelBinding>) -> Unit {
    override fun invoke(
        viewBinding: RecyclerPanelBinding,
        dialog: NiceDialogFragment<RecyclerPanelBinding>
    ) {
        // This shared holder connects selection to payment; a plain local variable could not be
        // updated by the listener.
        val selectedPrice = Ref.ObjectRef<VipInfo?>()
        // An empty list leaves this null, so the provider id becomes 0 and the pay click does
        // nothing.
        selectedPrice.element = model.list.getOrNull(0)
        val provider = OpenVipUseStyleDialog.VipProvider()
        // Keeps the provider's selected id in step with the preselected price, for example the
        // first item's vipId.
        provider.selectedVipId = selectedPrice.element?.vipId ?: 0L
        val adapter =
            RecyclerAdapterFactory.create(
                recyclerView = viewBinding.rvVipList,
                data = model.list,
                configure = VipProviderRegistrar(provider)
            )
        // Set after creation because the listener needs the adapter it belongs to.
        provider.selectListener = VipSelectListener(selectedPrice, provider, adapter)
        viewBinding.actionButton.setDebouncedClickListener(
            onClick = PayClickHandler(
                selectedPrice,
                styleDialog
            )
        )
        // The close icon dismisses only this panel dialog.
        viewBinding.iconImage.setDebouncedClickListener(block = CloseClickListener(dialog))
    }
}
