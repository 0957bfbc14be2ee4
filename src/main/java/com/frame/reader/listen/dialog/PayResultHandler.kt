package com.frame.reader.listen.dialog

import com.mileno.book.R
import androidx.lifecycle.lifecycleScope
import app.pay.PayState
import app.ui.widget.showConfirmDialogForActivity
import app.usercenter.UserCenter
import app.usercenter.refreshVipInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pay.PayType

/**
 * The listen VIP dialog's payment result (the pay dialog's callback when a voice needs VIP): a started payment
 * refreshes the VIP state after 500 ms, runs the dialog's onConfirm and closes it; a completed one asks the user
 * whether it went through, then does the same after 1000 ms. Other states are ignored.
 */
class PayResultHandler(private val dialog: OpenVipUseListenDialog) : (PayType, PayState) -> Unit {

    private fun refreshAndClose(wait: Long) {
        dialog.activity.lifecycleScope.launch {
            delay(wait)
            UserCenter.refreshVipInfo()
            dialog.onConfirm?.invoke()
            dialog.vipDialog?.dismiss()
        }
    }

    override fun invoke(payType: PayType, state: PayState) {
        val activity = dialog.activity
        when (state) {
            is PayState.Loading -> refreshAndClose(500)
            is PayState.Completed -> showConfirmDialogForActivity(
                activity,
                message = activity.getString(R.string.pay_confirm_result, payType.getLabel(activity)),
                cancelText = activity.getString(R.string.xb_pay_fail),
                confirmText = activity.getString(R.string.xb_pay_success),
            ) { refreshAndClose(1000) }
            else -> {}
        }
    }
}
