/*
 * Wraps a payment callback so each result first dismisses the activity dialog, then shows a toast
 * matching the state, and finally passes type and state on unchanged. A Completed state shows no
 * toast.
 */
package ui.vip

import app.measurement.dismissActivityDialog
import app.pay.PayState
import app.ui.ToastUtils2
import app.view.getString
import com.mileno.book.R
import pay.PayType
import android.widget.TextView

inline fun PayResultHandler2(
    host: PayVipDialog,
    textView: TextView,
    crossinline callback: (PayType, PayState) -> Unit
) = { type: PayType, result: PayState ->
    host.activity.dismissActivityDialog()
    when (result) {
        PayState.Completed -> {}
        is PayState.Failed -> ToastUtils2.show(result.message)
        // Idle is treated as a cancelled payment.
        PayState.Idle -> ToastUtils2.show(host.activity.getString(R.string.vip_pay_cancel))
        PayState.Loading -> ToastUtils2.show(textView.getString(R.string.vip_pay_already_id0))
    }
    callback(type, result)
}
