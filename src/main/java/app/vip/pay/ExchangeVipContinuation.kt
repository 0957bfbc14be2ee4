/*
 * Calls the exchange API with the VIP id and reports the outcome through callback; failures go to
 * ExchangeVipErrorHandler, and success sends FlushEvent.
 */
package app.vip.pay

import app.http.cache.tryAwait
import app.log.FlushEvent
import app.log.LogEvent
import app.task.BookListHandler
import com.mileno.book.common.usercenter.UserApi
import pay.PaymentType
import vip.data.VipInfo

/**
 * 协程方式调用兑换会员接口
 */
suspend fun exchangeVip(
    about: PayVipDialog,
    vipItem: VipInfo,
    callback: (type: PaymentType, log: LogEvent) -> Unit
) {
    // Both the success branch and the error handler call finishActivity to end this state.
    BookListHandler.applyActivityState(about.activity)
    UserApi.exchangeVip(vipItem.vipId)
        .tryAwait(onError = ExchangeVipErrorHandler(about, callback))
        ?.let {
            BookListHandler.finishActivity(about.activity)
            callback.invoke(PaymentType.Alipay, FlushEvent)
        }
}
