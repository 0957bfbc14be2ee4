/*
 * Handles a failed exchange request: ends the activity state applied before the request, passes
 * the error to the global RxHttpManager hook when one is set, and reports it as a TextEvent.
 */
package app.vip.pay

import app.log.LogEvent
import app.log.TextEvent
import app.task.BookListHandler
import pay.PaymentType
import rxhttp.cache.RxHttpManager

/**
 * 兑换会员失败
 */
internal class ExchangeVipErrorHandler(
    private val about: PayVipDialog,
    private val callback: (type: PaymentType, log: LogEvent) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        BookListHandler.finishActivity(about.activity)
        RxHttpManager.onError?.invoke(e)
        callback.invoke(PaymentType.Alipay, TextEvent(e.message))
    }
}
