/*
 * Turns payment state updates from a VIP purchase into a user-info refresh, followed by a reload
 * of VipCenterFragment with its success tip turned on; it is handed to PayVipDialog.show as the
 * result callback.
 */
package ui.vip

import androidx.lifecycle.lifecycleScope
import app.pay.PayState
import app.usercenter.UserCenter
import app.ui.widget.showConfirmDialogForActivity
import com.mileno.book.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pay.PayType

class PayResultHandler(private val fragment: VipCenterFragment) :
    (PayType, PayState) -> Unit {
    override fun invoke(payType: PayType, payState: PayState) {
        if (payState is PayState.Loading) {
            fragment.lifecycleScope.launch {
                // The delay and refresh run in the fragment's lifecycleScope, so they are
                // cancelled if the fragment is destroyed before they finish.
                delay(500)

                UserCenter.refreshUserInfo()

                fragment.onLoadData(true)
            }
        } else if (payState is PayState.Completed) {
            // Ask the user whether the payment went through, then reload the VIP state
            val activity = fragment.requireActivity()
            showConfirmDialogForActivity(activity,
                message = payType.getLabel(
                    activity
                ).run {
                    // The pay type's label fills the template argument; only the confirm button
                    // starts the reload, because cancel is given no handler.
                    activity
                        .getString(
                            R.string.pay_success_reload_template,
                            this
                        )
                },
                confirmText = activity
                    .getString(R.string.xb_pay_success),
                cancelText = activity
                    .getString(R.string.xb_pay_fail),
                cancelClick = null
            ) {
                fragment.lifecycleScope.launch {
                    delay(1000)

                    UserCenter.refreshUserInfo()

                    fragment.onLoadData(true)
                }
            }
        }
    }
}
