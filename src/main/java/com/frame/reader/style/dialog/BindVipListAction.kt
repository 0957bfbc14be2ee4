/*
 * Wires the VIP purchase dialog's views by filling the VIP list, preselecting its first entry and
 * sharing that choice through one Ref holder. The row click listener and the pay button both read
 * that holder, so paying uses whichever row was chosen last. The close icon dismisses the hosting
 * fragment.
 */
package com.frame.reader.style.dialog

import binding.DialogVipBinding
import app.dialog.ViewBindingDialogFragment
import kotlin.jvm.internal.Ref
import listener.BuyClickListener
import app.ui.util.setupRecyclerAdapter
import vip.UserVipData
import vip.UserVipData.VipInfo

internal class BindVipListAction(
    private val vipState: UserVipData,
    private val dialog: OpenVipUseStyleDialog
) : (DialogVipBinding, ViewBindingDialogFragment<*>) -> Unit {
    
    override fun invoke(binding: DialogVipBinding, dialogFragment: ViewBindingDialogFragment<*>) {
        val selectedVip = Ref.ObjectRef<VipInfo>()
        selectedVip.element = vipState.vipList.getOrNull(0)
        val delegate = OpenVipUseStyleDialog.VipProvider()
        // With an empty VIP list the selection stays null and the provider's selected id falls
        // back to 0L.
        delegate.selectedId = selectedVip.element?.vipId ?: 0L
        val adapter = binding.rvVipList.setupRecyclerAdapter(vipState.vipList) {
            it.register(VipInfo::class.java, delegate)
        }

        delegate.clickListener =  VipSelectListener(selectedVip, delegate, adapter)
        
        binding.tvPay.setOnClickListener(
            BuyClickListener(selectedVip, dialog, 3)
        )

        binding.ivClose.setOnClickListener {
            dialogFragment.dismiss()
        }
    }
}
