/*
 * Turns a pay result into UI feedback for the recharge fragment. It is invoked with the pay type
 * and state, first dismisses loading, then reacts according to the state.
 */
package app.money

import androidx.lifecycle.lifecycleScope
import router.ActivityResultSender
import app.pay.PayState
import pay.PayType
import app.widget.DialogHelper
import app.ui.ToastUtils2
import app.ui.getText
import app.net.showToast
import app.ui.widget.showConfirmDialogForActivity
import com.mileno.book.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import loading.dismissLoading

class PayResultHandler(
    val fragment: FragmentCoinRecharge) : (PayType, PayState) -> Unit {
    override fun invoke(payType: PayType, state: PayState) {
        fragment.dismissLoading()
        when (state) {
            is PayState.Loading -> {
                fragment.lifecycleScope.launch {
                    delay(500)
                    DialogHelper.dismiss()
                    ToastUtils2.show(getText("充值成功"))
                    ActivityResultSender(fragment.requireActivity()).setResult()
                }
            }

            is PayState.Completed -> {
                val activity = fragment.requireActivity()
                // Completed asks the user to confirm the outcome. Only the confirm button
                // dismisses the dialog and sends the result, after a 1000 ms delay.
                showConfirmDialogForActivity(activity,
                    title = activity.getString(R.string.xb_pay_result, payType.getLabel(activity)),
                    cancelText = activity.getString(R.string.xb_pay_fail),
                    confirmText = activity.getString(R.string.xb_pay_success),
                    confirmClick = {
                        fragment.lifecycleScope.launch {
                            delay(1000)
                            DialogHelper.dismiss()
                            ActivityResultSender(fragment.requireActivity()).setResult()
                        }
                    })
            }

            is PayState.Failed -> {
                showToast(state.message)
            }

            // Idle is reported to the user as a cancelled payment.
            PayState.Idle -> {
                showToast(fragment.getString(R.string.xb_pay_cancel))
            }
        }
    }
}
