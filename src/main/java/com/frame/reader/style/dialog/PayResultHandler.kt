/*
 * Reacts to payment state changes for the VIP dialog. A Loading state, after 500 ms, refreshes VIP
 * info, runs the dismiss callback and closes the dialog. A Completed state first asks the user
 * whether payment succeeded, and only the confirm choice runs that same sequence after 1000 ms.
 * Every other state is ignored.
 */
package com.frame.reader.style.dialog

import com.mileno.book.R
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pay.PayType
import app.pay.PayState
import app.usercenter.UserCenter as VipManager
import app.usercenter.refreshVipInfo
import app.ui.widget.showConfirmDialogForActivity

internal class PayResultHandler(
    private val dialog: OpenVipUseStyleDialog
) : (PayType, PayState) -> Unit {
    
    override fun invoke(payType: PayType, state: PayState) {
        when (state) {
            is PayState.Loading -> {
                // Launching on the activity's lifecycle scope cancels the delayed work if the
                // activity is destroyed before it runs.
                dialog.activity.lifecycleScope.launch {
                    delay(500)
                    VipManager.refreshVipInfo()
                    dialog.dismissCallback?.invoke()
                    dialog.niceDialog?.dismiss()
                }
            }

            is PayState.Completed -> {
                val activity = dialog.activity
                showConfirmDialogForActivity(
                    activity,
                    cancelText = activity.getString(R.string.xb_pay_fail),
                    confirmText = activity.getString(R.string.xb_pay_success),
                    message = activity.getString(
                        R.string.pay_confirm_result,
                        payType.getLabel(activity)
                    ),
                    cancelClick = null,
                ) {
                    dialog.activity.lifecycleScope.launch {
                        delay(1000)
                        VipManager.refreshVipInfo()
                        dialog.dismissCallback?.invoke()
                        dialog.niceDialog?.dismiss()
                    }
                }
            }

            else -> {}
        }
    }
}
