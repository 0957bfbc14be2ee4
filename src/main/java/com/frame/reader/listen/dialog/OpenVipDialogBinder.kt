/*
 * Binds the VIP dialog: it fills the VIP list, preselects its first entry and passes the current
 * choice to the dialog's onSelectVipCallback when confirm is pressed. The choice is held in an
 * ObjectRef that both the provider's click callback and the confirm listener use, so confirm
 * reports whatever was last picked. Close only dismisses the dialog.
 */
package com.frame.reader.listen.dialog

import binding.ListenVipDialogBinding
import app.dialog.ViewBindingDialogFragment
import kotlin.jvm.internal.Ref
import app.ui.util.setupRecyclerAdapterDefaults
import vip.UserVipData

class OpenVipDialogBinder(
    private val vipService: UserVipData,
    private val dialog: OpenVipUseListenDialog
) : (ListenVipDialogBinding, ViewBindingDialogFragment) -> Unit {

    override fun invoke(binding: ListenVipDialogBinding, baseDialog: ViewBindingDialogFragment) {
        // Shared with the click callback, which updates the selection
        val selectVipInfo = Ref.ObjectRef<UserVipData.VipInfo?>()
        selectVipInfo.element = vipService.vipList.firstOrNull()
        val provider = OpenVipUseListenDialog.VipProvider()
        // An empty vipList leaves the selection null, so selectedId falls back to 0L and confirm
        // passes null.
        provider.selectedId = selectVipInfo.element?.vipId ?: 0L
        val adapter =
            binding.rvVipList.setupRecyclerAdapterDefaults(vipService.vipList, registrar = VipProviderRegistrar2(provider))
        provider.clickListener = VipSelectAltCallback(selectVipInfo, provider, adapter)

        binding.confirmButton.setOnClickListener {
            dialog.onSelectVipCallback.invoke(selectVipInfo.element)
        }

        binding.closeButton.setOnClickListener { baseDialog.dismissAllowingStateLoss() }
    }
}
