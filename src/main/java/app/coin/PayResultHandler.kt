/*
 * Reacts to payment outcomes for a CoinRechargeFragment, receiving the payment type and a
 * LogEvent. FlushEvent counts as success: after 500 ms it refreshes the user, shows a success
 * toast and sets the activity result. ClearEvent opens a confirm dialog about an unpaid order,
 * naming the payment type. The dialog's trailing callback does the same refresh and result after
 * 1000 ms. TextEvent and ResetEvent only show toasts, and other events are ignored.
 */
package app.coin

import androidx.lifecycle.lifecycleScope
import app.log.LogEvent
import pay.PaymentType
import app.result.ResultHelper
import app.text.StringConverter
import app.ui.ToastUtils2 as ToastUtils
import app.usercenter.UserCenter
import app.widget.DialogHelper
import com.mileno.book.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PayResultHandler(private val fragment: CoinRechargeFragment) : ((PaymentType, LogEvent) -> Unit) {
    override fun invoke(type: PaymentType, logEvent: LogEvent) {
        // Inside with, lifecycleScope, requireActivity, showLoadingState and getString all resolve
        // against the fragment.
        with(fragment) {
            // The loading state is shown only for the events that go on to refresh the user.
            when (logEvent) {
                //成功
                is LogEvent.FlushEvent -> {
                    showLoadingState()
                    // Launched in the fragment's lifecycleScope, so the delayed refresh is
                    // cancelled if the fragment is destroyed first.
                    lifecycleScope.launch {
                        delay(500)
                        UserCenter.refreshUserInfo()
                        ToastUtils.showSuccess(StringConverter.convert("充值成功"))
                        ResultHelper(requireActivity()).setResult()
                    }
                }
                is LogEvent.ClearEvent -> {
                    showLoadingState()
                    val activity = requireActivity()
                    DialogHelper.showConfirmDialog(
                        activity,
                        message = activity.getString(R.string.notice_order_un_pay, type.getLabel(activity)),
                        confirmButtonText = activity.getString(R.string.xb_pay_fail),
                        cancelButtonText = activity.getString(R.string.xb_pay_success),
                        confirmListener = null
                    ) {
                        lifecycleScope.launch {
                            delay(1000)
                            UserCenter.refreshUserInfo()
                            ResultHelper(requireActivity()).setResult()
                        }
                    }
                }
                is LogEvent.TextEvent -> {
                    ToastUtils.show(logEvent.message)
                }
                // Without is, this branch matches ResetEvent by equality rather than by type.
                LogEvent.ResetEvent -> {
                    ToastUtils.show(getString(R.string.get_pay_data_fail_and_retry))
                }
                else -> {}
            }
        }
    }
}
