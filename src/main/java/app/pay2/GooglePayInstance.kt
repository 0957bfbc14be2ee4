/*
 * Keeps a single Google Play Billing connection and carries every paid in-app purchase from the
 * store to the app's server and then back to the store to be consumed. checkReady connects on
 * demand; a successful setup runs queryPurchases, and a failed setup or a dropped service
 * schedules a delayed reconnect. Purchases found by queryPurchases or reported by
 * purchasesListener go through sendProduct, which posts them to PayRequester and consumes them
 * once the server accepts. queryProductDetails looks up INAPP products for display and wraps the
 * outcome in a CommonResult. billingClient must be assigned before any of these methods runs.
 */
package app.pay2

import com.mileno.book.R
import result.CommonResult
import app.di.ServiceLocator
import app.pay.PayLogger
import app.pay.PayRequester
import app.util5.ResUtils as ResourceHelper
import app.ui.ActivityTracker
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs all of its coroutines in one MainScope, so code started with launch here runs on the main
 * dispatcher unless a step switches context.
 */
object GooglePayInstance : CoroutineScope {

    private val scope: CoroutineScope = MainScope()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Set while startConnection is pending, so repeated checkReady calls start at most one
     * connection attempt at a time.
     */
    private val isConnecting = AtomicBoolean(false)
    /**
     * Stops a second queryPurchases from starting while one is still waiting for the store's
     * answer.
     */
    private val isQuerying = AtomicBoolean(false)

    private val payService: PayRequester by lazy { ServiceLocator.get(PayRequester::class) }

    /**
     * Must be assigned before checkReady, queryPurchases, queryProductDetails or sendProduct runs,
     * or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var billingClient: BillingClient

    /**
     * What the billing client reports after a purchase screen (the start-up task builds the client with it): each
     * purchase the store reports paid is sent to the server, as queryPurchases sends the owned ones.
     */
    var purchasesListener: PurchasesUpdatedListener? = PurchasesUpdatedListener { billingResult, purchases ->
        PayLogger.logPair("PayInstance.Google", "onPurchasesUpdated, responseCode: ${billingResult.responseCode}, debugMsg: ${billingResult.debugMessage}")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            purchases?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }?.forEach(::sendProduct)
        }
    }
    /**
     * Delayed reconnect started by scheduleReconnect; checkReady cancels it before starting a new
     * connection.
     */
    private var reconnectJob: Job? = null
    /**
     * Retry queued after a failed purchase query; each new query cancels it first.
     */
    private var purchaseQueryJob: Job? = null

    suspend fun queryPurchases() {
        // A client that is not ready only starts connecting here; a successful setup calls
        // queryPurchases again.
        if (!checkReady()) return
        if (!isQuerying.compareAndSet(false, true)) return

        purchaseQueryJob?.cancel()
        purchaseQueryJob = null

        val (billingResult, purchaseList) = billingClient.queryPurchasesAsync(BillingClient.ProductType.INAPP)

        // Cleared before the result is handled, so the retry launched below is not rejected by the
        // guard.
        isQuerying.set(false)
        val responseCode = billingResult.responseCode
        val debugMsg = billingResult.debugMessage
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            val msg = StringBuilder()
                .append("queryPurchasesAsync success, purchaseSize: ")
                .append(purchaseList.size)
                .toString()
            PayLogger.logPair("PayInstance.Google", msg)

            // Owned purchases that the server never confirmed are still unconsumed, so each
            // successful query sends them again.
            purchaseList.forEach {
                if (it.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    sendProduct(it)
                }
            }
        } else {
            val msg = StringBuilder()
                .append("queryPurchasesAsync fail, responseCode: ")
                .append(responseCode)
                .append(", debugMsg: ")
                .append(debugMsg)
                .toString()
            PayLogger.errorPair("PayInstance.Google", msg)

            // Retries straight away with no delay, and keeps doing so until the store answers OK.
            purchaseQueryJob = launch {
                queryPurchases()
            }
        }
    }

    /**
     * Consumes the purchase on the IO dispatcher so the product can be bought again. A failed
     * consume is only logged, and the purchase stays owned until a later query sends it again.
     */
    private suspend fun handlePurchase(purchase: Purchase) {
        val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        val (billingResult, _) = withContext(Dispatchers.IO) {
            billingClient.consumePurchase(params)
        }

        val responseCode = billingResult.responseCode
        val debugMsg = billingResult.debugMessage
        val msg = StringBuilder()
            .append("consumePurchase, product: ")
            .append(purchase.products)
            .append(", responseCode: ")
            .append(responseCode)
            .append(", debugMsg: ")
            .append(debugMsg)
            .toString()
        PayLogger.logPair("PayInstance.Google", msg)
    }

    /** Returns true when the billing client is connected; otherwise starts connecting once and returns false. */
    fun checkReady(): Boolean {
        if (!billingClient.isReady) {
            if (isConnecting.compareAndSet(false, true)) {
                reconnectJob?.cancel()
                reconnectJob = null

                billingClient.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        val responseCode = billingResult.responseCode
                        val debugMsg = billingResult.debugMessage

                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            PayLogger.logPair("PayInstance.Google", "onBillingSetupFinished success")
                            isConnecting.set(false)
                            launch {
                                queryPurchases()
                            }
                        } else {
                            val msg = StringBuilder()
                                .append("onBillingSetupFinished fail, responseCode: ")
                                .append(responseCode)
                                .append(", debugMsg: ")
                                .append(debugMsg).toString()
                            PayLogger.logPair("PayInstance.Google", msg)
                            isConnecting.set(false)
                            scheduleReconnect()
                        }
                    }

                    override fun onBillingServiceDisconnected() {
                        val msg = StringBuilder()
                            .append("onBillingServiceDisconnected")
                            .toString()
                        PayLogger.errorPair("PayInstance.Google", msg)

                        isConnecting.set(false)
                        scheduleReconnect()
                    }
                })
            }
            return false
        }
        return true
    }

    /**
     * Looks up INAPP products by id. It returns code 200 with a ProductHolder for each product the
     * store sends back, or a failure code with no data.
     */
    suspend fun queryProductDetails(productIds: List<String>): CommonResult<List<ProductHolder>> {
        // Returns -1 with the "service unavailable" text while no connection exists; a connection
        // attempt has already started by then.
        if (!checkReady()) {
            return CommonResult(
                code = -1,
                message = ResourceHelper.getString(R.string.finance_service_unavailable),
                data = null
            )
        }

        val curProductList = productIds.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        }

        val params = QueryProductDetailsParams.newBuilder().setProductList(curProductList).build()
        val (billingResult, skuDetails) = billingClient.queryProductDetails(params)
        val responseCode = billingResult.responseCode
        val debugMsg = billingResult.debugMessage
        val msg = StringBuilder()
            .append("queryProductDetails, productIds: ")
            .append(productIds)
            .append(", responseCode: ")
            .append(responseCode)
            .append(", debugMsg: ")
            .append(debugMsg)
            .append(", productsSize: ")
            .append(skuDetails?.size)
            .toString()
        PayLogger.logPair("PayInstance.Google", msg)

        // An OK answer with no products still counts as failure: it returns code 0
        // (BillingResponseCode.OK) with the store's debug message and no data.
        return if (responseCode == BillingClient.BillingResponseCode.OK && skuDetails != null && skuDetails.isNotEmpty()) {
            CommonResult(
                code = 200,
                message = null,
                data = skuDetails.map { ProductHolder(it) }
            )
        } else {
            // 200 is reserved for success, so a billing code of 200 is reported as -1
            CommonResult(
                code = if (responseCode == 200) -1 else responseCode,
                message = debugMsg,
                data = null
            )
        }
    }

    /**
     * Reports one purchase to the server by its first product id and its token, and consumes it
     * only after the server confirms it.
     */
    fun sendProduct(purchase: Purchase) {
        PayLogger.logPair("PayInstance.Google", "start sendProduct, products: ${purchase.products}")
        // A purchase with no product ids is sent with an empty id.
        payService.request(purchase.products.firstOrNull() ?: "", purchase.purchaseToken) {
            if (it.isSuccess()) {
                PayLogger.logPair("PayInstance.Google", "sendProduct success, products: ${purchase.products}")
                launch {
                    handlePurchase(purchase)
                }
            } else {
                // On failure the purchase is left unconsumed, so a later queryPurchases picks it
                // up and sends it again.
                PayLogger.errorPair("PayInstance.Google", "sendProduct fail, products: ${purchase.products}, code: ${it.code}, cause: ${it.message}")
            }
        }
    }

    /**
     * Reconnects only if the app is in the foreground after 5000 ms. Otherwise the client stays
     * disconnected until the next checkReady call.
     */
    private fun scheduleReconnect() {
        reconnectJob = launch {
            delay(5000L)
            if (ActivityTracker.foregroundState.value == true) {
                checkReady()
            }
        }
    }
}
