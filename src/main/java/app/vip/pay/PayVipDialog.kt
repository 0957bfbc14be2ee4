/*
 * Fetches payment methods in the activity's lifecycle scope, then shows a fullscreen dialog built
 * by VipListBinder, or a toast with the error message if the fetch fails; the caller's callback is
 * passed down to the click handlers.
 */
package app.vip.pay

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.dialog.NiceDialogFragment
import app.log.LogEvent
import app.measurement.CoroutineLauncher
import app.ui.ToastUtils2
import app.task.BookListHandler
import app.ui.binding.RelativeTextBinding
import pay.PaymentMethod
import pay.PaymentRepository
import pay.PaymentType
import vip.data.VipInfo

@SuppressLint("SetTextI18n")
class PayVipDialog(val activity: FragmentActivity) {

    /**
     * 加载支付方式后显示兑换会员的弹窗
     */
    fun show(vipInfo: VipInfo, callback: (type: PaymentType, log: LogEvent) -> Unit) {
        CoroutineLauncher.launch(activity.lifecycleScope) {
            BookListHandler.applyActivityState(activity)
            PaymentRepository.getPaymentMethods()
                .also {
                    // The state is ended inside also, before the result is checked, so it ends on
                    // both success and failure.
                    BookListHandler.finishActivity(activity)
                }
                .let {
                    if (it.isSuccess) {
                        val list = it.data!! as List<PaymentMethod>
                        NiceDialogFragment.newInstance(RelativeTextBinding::class.java).apply {
                            configure(CancelableConfigurer)
                            // Rows are built only after the dialog's view exists, since
                            // VipListBinder adds them to the binding's root.
                            viewCreatedCallback =
                                VipListBinder(list, this@PayVipDialog, vipInfo, callback)
                        }.addToActivity(activity)
                    } else
                        ToastUtils2.show(it.message)
                }
        }
    }
}
