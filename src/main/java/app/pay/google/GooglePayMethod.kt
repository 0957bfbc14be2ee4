/*
 * Implements the Google Play payment channel. pay starts a coroutine that checks that the billing
 * client is ready and supports product details. It then queries the product named by
 * params.googleProductId and launches the billing flow with it. Each branch ends in one call to
 * callback, with either PayState.Completed or PayState.Failed holding a localized message.
 */
package app.pay.google

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.R
import app.pay.PayLogger
import app.pay.PayState
import app.pay2.GooglePayInstance
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import kotlinx.coroutines.launch
import pay.PayChannel
import pay.PayType
import result.CommonResult
import app.util5.ResUtils as ResourceHelper

class GooglePayMethod : PayChannel {

    override val type: PayType
        get() = PayType.GooglePay

    override fun pay(
        activity: FragmentActivity, params: PayChannel.PayParams,
        callback: (PayType, PayState) -> Unit,
    ) {
        // lifecycleScope ties the work to the activity. If the activity is destroyed first, the
        // coroutine is cancelled and no callback runs.
        activity.lifecycleScope.launch {
            if (!GooglePayInstance.checkReady()) {
                callback.invoke(type, PayState.Failed(activity.getString(R.string.google_play_pay_init_fail)))
                return@launch
            }
            // Purchases are launched with ProductDetails, which the Play Store has to support
            if (GooglePayInstance.billingClient
                    .isFeatureSupported(BillingClient.FeatureType.PRODUCT_DETAILS)
                    .responseCode != BillingClient.BillingResponseCode.OK
            ) {
                callback.invoke(type, PayState.Failed(activity.getString(R.string.play_service_not_available)))
                return@launch
            }
            // The query is asked for one id, and only the first returned product is used below.
            val result = GooglePayInstance.queryProductDetails(listOf(params.googleProductId))
            if (result.isSuccess()) {
                val product = result.data!!.first()
                // Readiness is checked again after the suspending query returns. A failure at this
                // point becomes code -1 with the init-failure text.
                val res: CommonResult<Int> = if (!GooglePayInstance.checkReady()) {
                    CommonResult(-1, ResourceHelper.getString(R.string.google_play_pay_init_fail), null)
                } else {
                    val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(product.product)
                        .build()
                    val billingFlowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(listOf(productDetailsParams))
                        .build()
                    val billingResult = GooglePayInstance.billingClient.launchBillingFlow(activity, billingFlowParams)
                    val responseCode = billingResult.responseCode
                    val debugMsg = billingResult.debugMessage
                    PayLogger.logPair("PayInstance.Google", "launchBillingFlow, responseCode: $responseCode, debugMsg: $debugMsg")
                    // Any other code, such as USER_CANCELED, becomes a failed CommonResult that
                    // keeps the billing code and its debug message.
                    if (responseCode == BillingClient.BillingResponseCode.OK) {
                        CommonResult(200, null, 1)
                    } else {
                        // 200 marks success in ApiResult, so a billing code of 200 is reported as -1
                        CommonResult(if (responseCode == 200) -1 else responseCode, debugMsg, null)
                    }
                }
                // Completed means only that launchBillingFlow returned OK. This method does not
                // look at the outcome of the purchase.
                if (res.isSuccess()) {
                    callback.invoke(type, PayState.Completed)
                } else {
                    // The message is built as the channel label, then the payment-fail text, then
                    // res.message in parentheses.
                    callback.invoke(
                        type, PayState.Failed(
                            type.getLabel(activity) + "${activity.getString(R.string.payment_fail)}(${res.message})")
                    )
                }
            } else {
                // A failed product query reports the query-fail text with the query's own message
                // in parentheses.
                callback.invoke(
                    type, PayState.Failed(
                        activity.getString(R.string.uc_app_query_order_sku_fail) + "(" + result.message + ")"))
            }
        }
    }
}
