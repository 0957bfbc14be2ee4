/*
 * Ends the state applied before the request, shows a toast matching the outcome event, then
 * forwards the same type and event to the caller's callback.
 */
package app.vip.pay

import com.mileno.book.R
import android.widget.TextView
import app.log.ClearEvent
import app.log.FlushEvent
import app.log.LogEvent
import app.log.ResetEvent
import app.log.TextEvent
import app.ui.ToastUtils2
import app.task.BookListHandler
import pay.PaymentType

/**
 * 处理兑换结果：关闭加载、提示结果并回调
 */
internal class ExchangeResultHandler(
    private val about: PayVipDialog,
    private val view: TextView,
    private val callback: (type: PaymentType, log: LogEvent) -> Unit
) : (PaymentType, LogEvent) -> Unit {
    override fun invoke(type: PaymentType, log: LogEvent) {
        BookListHandler.finishActivity(about.activity)
        // ClearEvent shows nothing, TextEvent shows its own message, and FlushEvent and ResetEvent
        // show the fixed success and failure strings.
        when (log) {
            FlushEvent -> ToastUtils2.show(view.context.getString(R.string.exchange_success))
            ClearEvent -> {}
            is TextEvent -> ToastUtils2.show(log.message)
            ResetEvent -> ToastUtils2.show(about.activity.getString(R.string.exchange_failed))
        }
        callback.invoke(type, log)
    }
}
