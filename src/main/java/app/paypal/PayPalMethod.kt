/*
 * Implements PayPal as a PaymentMethod: startPay launches a coroutine, places an order through
 * PaymentApi, opens the returned PayPal URL with a view intent, and calls onResult with the PayPal
 * type and either a clear event on success or a text event with the server message on failure.
 */
package app.paypal

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.api.PaymentApi
import app.http.ApiCaller
import app.log.DelegatingLogger
import app.log.LogEvent
import app.user.PayData
import kotlinx.coroutines.launch
import network.NetResult
import pay.PaymentMethod
import pay.PaymentType

class PayPalMethod : PaymentMethod {
    override val type = PaymentType.PayPal
    override fun startPay(
        activity: FragmentActivity,
        params: PaymentMethod.PayParams,
        onResult: (PaymentType, LogEvent) -> Unit
    ) {
        // The coroutine is bound to the activity's lifecycle, so the order request is cancelled if
        // the activity is destroyed first.
        activity.lifecycleScope.launch {
            DelegatingLogger.instance.delegate.i(tag = "PayManager.PayPal", message = "start placeOrder, productType: ${params.productType}, productId: ${params.productId}")
            val hint = "placeOrder error, msg: "
            val id = "PayManager.PayPal"
            val result: NetResult<PayData> = ApiCaller.apiCall {
                PaymentApi.instance.placeOrder(
                    productType = params.productType,
                    productId = params.productId,
                    channelType = 6
                )
            }
            if (result.isSuccess() && result.data != null) {
                val orderId = result.data!!.orderNo
                val url = result.data!!.paypalOrder.url
                DelegatingLogger.instance.delegate.i(tag = "PayManager.PayPal", message = "placeOrder success, orderId: $orderId, url: $url")
                if (url.isNullOrEmpty().not()) {
                    // runCatching swallows failures such as no app being able to open the URL, and
                    // onResult still reports a clear event.
                    runCatching {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        activity.startActivity(intent)
                    }
                }
                onResult(type, LogEvent.ClearEvent.instance)
            } else {
                DelegatingLogger.instance.delegate.e(tag = id, message = hint + result.msg)
                onResult(type, LogEvent.TextEvent(result.msg))
            }
        }
    }

}
