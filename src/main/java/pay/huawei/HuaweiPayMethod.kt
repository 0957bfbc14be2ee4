package pay.huawei

import androidx.fragment.app.FragmentActivity
import app.pay.PayLogger
import app.pay.PayState
import app.pay3.HuaweiPayInstance
import app.pay3.PurchaseIntentHandler
import com.huawei.hms.iap.Iap
import com.huawei.hms.iap.IapClient
import com.huawei.hms.iap.entity.PurchaseIntentReq
import pay.PayChannel
import pay.PayManager
import pay.PayType

/**
 * Huawei IAP: once the pay environment is ready, a purchase intent for the product's Huawei id opens the
 * store's purchase screen (PurchaseIntentHandler); its result comes back through PayManager's activity
 * results to the callback HuaweiPayInstance keeps under the request code (StartResolutionHandler).
 */
class HuaweiPayMethod : PayChannel {

    override val type: PayType
        get() = PayType.HuaweiPay

    init {
        PayManager.activityResultListeners += { requestCode, resultCode, data ->
            val pending = synchronized(HuaweiPayInstance.pendingCallbacks) {
                HuaweiPayInstance.pendingCallbacks[requestCode]?.also { HuaweiPayInstance.pendingCallbacks.remove(requestCode) }
            }
            pending?.invoke(resultCode, data)
        }
    }

    override fun pay(activity: FragmentActivity, params: PayChannel.PayParams, callback: (type: PayType, payState: PayState) -> Unit) {
        PayLogger.logPair("PayInstance.Huawei", "start pay, productId: ${params.huaweiProductId}")
        HuaweiPayInstance.checkEnvReady(activity, true) { env ->
            if (!env.hasData()) {
                callback(type, PayState.Failed(env.message.orEmpty()))
                return@checkEnvReady
            }
            val request = PurchaseIntentReq().apply {
                productId = params.huaweiProductId
                priceType = IapClient.PriceType.IN_APP_CONSUMABLE
            }
            Iap.getIapClient(activity).createPurchaseIntent(request)
                .addOnSuccessListener(PurchaseIntentHandler({ state: PayState -> callback(type, state) }, activity))
                .addOnFailureListener { callback(type, PayState.Failed(it.message.orEmpty())) }
        }
    }
}
