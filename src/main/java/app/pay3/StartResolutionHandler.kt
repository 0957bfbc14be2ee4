/*
 * Handles the result of the HMS purchase screen: it clears purchaseInProgress, parses the returned
 * Intent and maps the order status to a PayState for resultCallback. Cancel yields Idle with no
 * error; failed, default and already-owned codes report Failed and then rescan owned purchases, so
 * any purchased but undelivered item is still sent and consumed. A successful order whose data
 * parses as PURCHASED goes to sendProduct, with EnvReadyCallback turning the delivery result into
 * Loading or Completed.
 */
package app.pay3

import com.mileno.book.R
import android.app.Activity
import android.content.Intent
import app.pay.PayLogger
import app.pay.PayState
import com.huawei.hms.iap.Iap
import com.huawei.hms.iap.entity.InAppPurchaseData
import com.huawei.hms.iap.entity.OrderStatusCode

class StartResolutionHandler(
    private val resultCallback: (PayState) -> Unit,
    private val activity: Activity
) : (Int, Intent?) -> Unit {

    override fun invoke(p1: Int, p2: Intent?) {
        // Cleared before any early return, so ForegroundCheckHandler can run its check again
        // whatever the outcome.
        HuaweiPayInstance.purchaseInProgress = false
        if (p2 == null) {
            PayLogger.errorPair("PayInstance.Huawei", "startResolutionForResult, data is null")
            resultCallback(PayState.Failed(activity.getString(R.string.pay_failed_and_retry)))
            return
        }
        val iapClient = Iap.getIapClient(activity)
        val parser = iapClient.parsePurchaseResultInfoFromIntent(p2)
        when (parser.returnCode) {
            OrderStatusCode.ORDER_STATE_CANCEL -> {
                //取消，不提示错误信息
                PayLogger.logPair("PayInstance.Huawei", "startResolutionForResult ORDER_STATE_CANCEL")
                resultCallback(PayState.Idle)
            }

            OrderStatusCode.ORDER_STATE_FAILED -> {
                PayLogger.errorPair("PayInstance.Huawei", "startResolutionForResult ORDER_STATE_FAILED")
                resultCallback(PayState.Failed(activity.getString(R.string.pay_failed_and_retry)))
                HuaweiPayInstance.obtainOwnedPurchases2(activity)
            }

            OrderStatusCode.ORDER_STATE_DEFAULT_CODE -> {
                PayLogger.errorPair("PayInstance.Huawei", "startResolutionForResult ORDER_STATE_DEFAULT_CODE")
                resultCallback(PayState.Failed(activity.getString(R.string.pay_failed_and_retry)))
                HuaweiPayInstance.obtainOwnedPurchases2(activity)
            }

            OrderStatusCode.ORDER_PRODUCT_OWNED -> {
                //已拥有该商品
                PayLogger.logPair("PayInstance.Huawei", "startResolutionForResult ORDER_PRODUCT_OWNED")
                // Already owned means an earlier purchase was not consumed; the rescan delivers
                // and consumes it.
                resultCallback(PayState.Failed(activity.getString(R.string.pay_failed_product_owned)))
                HuaweiPayInstance.obtainOwnedPurchases2(activity)
            }

            OrderStatusCode.ORDER_STATE_SUCCESS -> {
                PayLogger.logPair(
                    "PayInstance.Huawei",
                    "startResolutionForResult ORDER_STATE_SUCCESS, purchase: ${parser.inAppPurchaseData}"
                )
                val purchase = HuaweiPayInstance.parsePurchaseData(parser.inAppPurchaseData)
                // Uses the named PURCHASED constant; any other state, or unparsable data, ends in
                // Failed without delivery.
                if (purchase != null && purchase.purchaseState == InAppPurchaseData.PurchaseState.PURCHASED) {
                    // Delivery success (data 1) becomes Loading via EnvReadyCallback, and a failed
                    // delivery becomes Completed.
                    HuaweiPayInstance.sendProduct(
                        activity,
                        purchase,
                        parser.inAppDataSignature,
                        EnvReadyCallback(callback = resultCallback)
                    )
                } else {
                    resultCallback(PayState.Failed(activity.getString(R.string.pay_failed_and_retry)))
                }
            }

            else -> {
                // Unlisted return codes are logged with the raw code and reported as a generic
                // failure.
                PayLogger.errorPair(
                    "PayInstance.Huawei",
                    "startResolutionForResult, ${parser.returnCode}"
                )
                resultCallback(PayState.Failed(activity.getString(R.string.pay_failed_and_retry)))
            }
        }
    }
}
