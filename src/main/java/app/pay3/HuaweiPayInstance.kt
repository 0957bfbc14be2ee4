/*
 * Wraps the HMS in-app purchase client for consumable products: checkEnvReady confirms HMS is
 * present and IAP is usable, obtainOwnedPurchases2 lists owned consumables and passes each
 * purchased one to sendProduct, and sendProduct asks the server through paymentService to deliver
 * it and then consumes it. Results travel as CommonResult, where success carries data 1 and
 * callers test hasData. A purchase is consumed only after delivery succeeds, so one whose delivery
 * fails stays owned and is found again by the next owned-purchases scan.
 */
package app.pay3

import com.mileno.book.R
import android.content.Context
import android.content.Intent
import android.util.SparseArray
import app.pay.PayLogger
import app.pay.PayRequester
import app.di.ServiceLocator
import com.huawei.hmf.tasks.Task
import com.huawei.hms.api.ConnectionResult
import com.huawei.hms.api.HuaweiApiAvailability
import com.huawei.hms.iap.Iap
import com.huawei.hms.iap.IapApiException
import com.huawei.hms.iap.IapClient
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq
import com.huawei.hms.iap.entity.InAppPurchaseData
import com.huawei.hms.iap.entity.IsEnvReadyResult
import com.huawei.hms.iap.entity.OwnedPurchasesReq
import result.CommonResult

//华为的商品需要全部消耗
internal object HuaweiPayInstance {

    /**
     * Read by ForegroundCheckHandler to skip its check and cleared by StartResolutionHandler when
     * the purchase screen returns; volatile so a write on one thread is seen on others.
     */
    @Volatile
    @JvmField
    internal var purchaseInProgress = false

    /**
     * Int-keyed handlers with the same (result code, Intent) shape that StartResolutionHandler
     * implements.
     */
    @JvmField
    internal val pendingCallbacks: SparseArray<(Int, Intent?) -> Unit> = SparseArray()

    /**
     * Resolved from ServiceLocator on first use, which is the first sendProduct call.
     */
    internal val paymentService: PayRequester by lazy { ServiceLocator.get() }

    //获取已支付记录
    fun obtainOwnedPurchases2(
        activity: Context,
    ) {
        PayLogger.logPair("PayInstance.Huawei", "obtainOwnedPurchases start")
        val iapClient = Iap.getIapClient(activity)
        val ownedPurchasesReq = OwnedPurchasesReq().apply { priceType = IapClient.PriceType.IN_APP_CONSUMABLE }
        val task = iapClient.obtainOwnedPurchases(ownedPurchasesReq)
        task.addOnSuccessListener { result ->
            PayLogger.logPair("PayInstance.Huawei", "obtainOwnedPurchases success, size: ${result?.inAppPurchaseDataList?.size}")
            // Each owned purchase is paired with the signature at its index; those that parse and are
            // purchased are sent for delivery, whose outcome nothing reports.
            result?.inAppPurchaseDataList?.forEachIndexed { i, purchaseData ->
                val purchase = parsePurchaseData(purchaseData)
                if (purchase != null && purchase.purchaseState == 0) {
                    sendProduct(activity, purchase, result.inAppSignature[i], NoOpResultHandler())
                }
            }
        }.addOnFailureListener {
            // A failed query is only logged; a later foreground check or failed order queries
            // again.
            PayLogger.errorPair("PayInstance.Huawei", "obtainOwnedPurchases fail, ${it.message}")
        }
    }

    //检查支付环境
    internal fun checkEnvReady(
        context: Context,
        requestPurchase: Boolean,
        callback: (CommonResult<Any>) -> Unit
    ) {
        val log = PayLogger
        log.logPair("PayInstance.Huawei", "isEnvReady start")
        // Without HMS the callback gets code -1 and a localized message, and no IAP client is
        // created.
        if (!isHuaweiAvailable(context)) {
            log.errorPair("PayInstance.Huawei", "isEnvReady fail, hms unavailable")
            callback(
                CommonResult(
                    code = -1,
                    message = context.getString(R.string.pay_hms_unavailable),
                    data = null
                )
            )
            return
        }
        val iapClient = Iap.getIapClient(context)

        val task: Task<IsEnvReadyResult> = iapClient.isEnvReady(true)
        // Success carries data 1; a failure carries the IAP status code and message.
        task.addOnSuccessListener {
            callback(
                CommonResult(
                    code = 200,
                    message = null,
                    data = 1
                )
            )
        }.addOnFailureListener {
            log.errorPair("PayInstance.Huawei", "isEnvReady fail, ${it.message}")
            // The code is the IAP exception's status code, or -1 for any other exception type.
            callback(CommonResult(code = (it as? IapApiException)?.statusCode ?: -1, message = it.message, data = null))
        }
    }

    //检查支付环境 是否支持华为支付SDK
    fun isHuaweiAvailable( context: Context): Boolean {
        // Any status other than ConnectionResult.SUCCESS counts as unavailable.
        val result = HuaweiApiAvailability.getInstance()
            .isHuaweiMobileServicesAvailable(context) == ConnectionResult.SUCCESS
        PayLogger.logPair("PayInstance.Huawei", "hms availability: $result")
        return result
    }

    //解析输入的商品数据
    fun parsePurchaseData( data: String): InAppPurchaseData? {
        // Catching Throwable turns any parse failure into null, which each caller here treats as
        // not a valid purchase.
        return try {
            InAppPurchaseData(data)
        } catch (e: Throwable) {
            PayLogger.errorWithThrowable("PayInstance.Huawei", "parseInAppPurchaseData error, json: $data", e)
            null
        }
    }

    //向服务端发货
    fun sendProduct(
        context: Context,
        data: InAppPurchaseData,
        signature: String,
        callback: (CommonResult<Any>) -> Unit
    ) {
        PayLogger.logPair("PayInstance.Huawei", "sendProduct start")
        // The server gets the product id, purchase token and signature; success is judged by
        // hasData on its result.
        paymentService.requestWithExtra(data.productId, data.purchaseToken, signature) { result ->
            if (result.hasData()) {
                PayLogger.logPair("PayInstance.Huawei", "sendProduct success")
                // The caller hears of success before consumption starts, and the consume outcome
                // goes to NoOpConsumeHandler, so a failed consume leaves the purchase owned for a
                // later scan to resend.
                callback(
                    CommonResult(
                        code = 200,
                        message = null,
                        data = 1
                    )
                )
                //发货成功后消耗商品
                val consumeCallback = NoOpConsumeHandler()
                PayLogger.logPair("PayInstance.Huawei", "consumeOwnedPurchase start")
                val consumeReq = ConsumeOwnedPurchaseReq().apply { purchaseToken = data.purchaseToken }
                Iap.getIapClient(context).consumeOwnedPurchase(consumeReq)
                    .addOnSuccessListener {
                        consumeCallback(CommonResult(code = 200, message = null, data = it))
                    }
                    .addOnFailureListener {
                        consumeCallback(CommonResult(code = -1, message = it.message, data = null))
                    }
            } else {
                PayLogger.errorPair("PayInstance.Huawei", "sendProduct fail, ${result.code}, ${result.message}")
                // The server's result is passed on unchanged and nothing is consumed, so the
                // purchase stays owned.
                callback(result)
            }
        }
    }


}
