/*
 * Wraps a Google Play BillingClient in a singleton coroutine scope on the main dispatcher, for
 * one-time in-app products only. Calls that need the client go through ensureConnected, which
 * starts one connection attempt when the client is not ready. After a successful setup, owned
 * purchases are queried, and each purchased item is reported through payEvent. An item is consumed
 * only after that report succeeds. Failed setups, disconnects and failed purchase queries retry
 * after five seconds, but only while ActivityTracker reports the app in the foreground.
 */
package app.pay.google

import com.mileno.book.R
import app.log.LoggerProxy
import result.CommonResult as ApiResult
import app.ui.ActivityTracker
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import viewbinding.ext.getAppString

object GooglePayInstance : CoroutineScope by MainScope() {

    private const val TAG = "PayInstance.Google"

    /**
     * Both this and payEvent are lateinit and must be assigned before any other member is used, or
     * access throws.
     */
    lateinit var billingClient: BillingClient
    private var reconnectJob: Job? = null
    private var purchaseCheckJob: Job? = null
    lateinit var payEvent: PayEvent

    /**
     * True while a startConnection call is outstanding, so repeated ensureConnected calls don't
     * start parallel connections; both listener callbacks clear it.
     */
    private val connecting = AtomicBoolean(false)
    /**
     * Keeps checkPurchasedOrder runs from overlapping; it is cleared as soon as the query returns,
     * not when reporting finishes.
     */
    private val checkingPurchases = AtomicBoolean(false)

    suspend fun queryProductDetails(productIds: List<String>): ApiResult<List<ProductHolder>> {
        // When not connected, this only starts a connection and returns -1 at once; the caller has
        // to ask again later.
        if (!ensureConnected()) {
            return ApiResult(-1, getAppString(R.string.pay_not_available_error), null)
        }

        val paramsBuilder = QueryProductDetailsParams.newBuilder()

        val productList = productIds.map { productId ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(
                    BillingClient.ProductType.INAPP
                )
                .build()
        }
        paramsBuilder.setProductList(productList)

        val details = billingClient.queryProductDetails(paramsBuilder.build())

        LoggerProxy.logger.d(TAG, "queryProductDetails, productIds: $productIds, responseCode: ${details.billingResult.responseCode}, debugMsg: ${details.billingResult.debugMessage}, productsSize: ${details.productDetailsList?.size}")

        // An OK code (0) with an empty or null list still takes the failure branch, giving code 0
        // with no data.
        return if (details.billingResult.responseCode == 0 && !details.productDetailsList.isNullOrEmpty()) {
            val data = details.productDetailsList?.map(::ProductHolder).orEmpty()
            ApiResult(200, null, data)
        } else {
            // 200 marks success in the result, so a billing code of 200 is reported as -1
            val code = if (details.billingResult.responseCode == 200) -1 else details.billingResult.responseCode
            ApiResult(code, details.billingResult.debugMessage, null)
        }
    }

    fun sendProduct(purchase: Purchase) {
        LoggerProxy.logger.d(TAG, "start sendProduct, products: ${purchase.products}")
        payEvent.sendPurchase(
            product = purchase.products.firstOrNull() ?: "",
            purchaseToken = purchase.purchaseToken
        ) {
            if (it.isSucceeded()) {
                LoggerProxy.logger.d(TAG, "sendProduct success, products: ${purchase.products}")
                // Consuming only after the report succeeds means a failed report leaves the
                // purchase unconsumed, so the next purchase query finds it again.
                launch { handlePurchase(purchase) }
            } else {
                LoggerProxy.logger.v(TAG, "sendProduct fail, products: ${purchase.products}, code: ${it.code}, cause: ${it.message}")
            }
        }
    }

    private suspend fun handlePurchase(purchase: Purchase) {
        val consumeParams = ConsumeParams.newBuilder().apply { setPurchaseToken(purchase.purchaseToken) }.build()

        val consumeResult = withContext(Dispatchers.IO) {
            billingClient.consumePurchase(consumeParams)
        }

        LoggerProxy.logger.d(
            TAG,
            "consumePurchase, product: ${purchase.products}, responseCode: ${consumeResult.billingResult.responseCode}, debugMsg: ${consumeResult.billingResult.debugMessage}"
        )
    }

    private suspend fun checkPurchasedOrder() {
        if (!ensureConnected()) {
            return
        }
        // The connection check runs first, so a call made while disconnected never takes the flag.
        if (!checkingPurchases.compareAndSet(false, true)) {
            return
        }

        // A fresh query replaces any retry that is still waiting.
        purchaseCheckJob?.cancel()
        purchaseCheckJob = null

        val res = billingClient.queryPurchasesAsync(BillingClient.ProductType.INAPP)

        // Cleared before branching so that the retry scheduled below can pass the guard.
        checkingPurchases.set(false)

        if (res.billingResult.responseCode == 0) {
            // Pending and other non-purchased states are skipped and never reported.
            val successPurchases = res.purchasesList.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            LoggerProxy.logger.d(TAG, "queryPurchasesAsync success, purchaseSize: ${res.purchasesList.size}")
            successPurchases.forEach(::sendProduct)
        } else {
            LoggerProxy.logger.v(TAG, "queryPurchasesAsync fail, responseCode: ${res.billingResult.responseCode}, debugMsg: ${res.billingResult.debugMessage}")

            // If the app is in the background when the delay ends, no further retry is scheduled
            // until another successful setup runs.
            purchaseCheckJob = launch {
                delay(5000L)
                if (ActivityTracker.foreground.value == true) {
                    checkPurchasedOrder()
                }
            }
        }
    }

    /**
     * Returns true only when the client is already ready. It returns false even right after
     * starting a connection, because startConnection completes asynchronously through
     * BillingListener.
     */
    fun ensureConnected(): Boolean {
        if (!billingClient.isReady) {
            if (connecting.compareAndSet(false, true)) {
                // A real attempt now starts, so any delayed reconnect still waiting would be
                // redundant.
                reconnectJob?.cancel()
                reconnectJob = null
                billingClient.startConnection(BillingListener())
            }
            return false
        }
        return true
    }

    private class BillingListener : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            if (billingResult.responseCode == 0) {
                LoggerProxy.logger.d(TAG, "onBillingSetupFinished success")
                connecting.set(false)
                // Every successful setup, including reconnects, rechecks owned purchases.
                launch { checkPurchasedOrder() }
            } else {
                LoggerProxy.logger.d(TAG, "onBillingSetupFinished fail, responseCode: ${billingResult.responseCode}, debugMsg: ${billingResult.debugMessage}")
                connecting.set(false)
                reconnect()
            }
        }

        override fun onBillingServiceDisconnected() {
            LoggerProxy.logger.v(TAG, "onBillingServiceDisconnected")
            connecting.set(false)
            reconnect()
        }

        private fun reconnect() {
            // If a connection attempt is already running when this fires, ensureConnected does not
            // start another one.
            reconnectJob = launch {
                delay(5000L)
                if (ActivityTracker.foreground.value == true) {
                    ensureConnected()
                }
            }
        }
    }

    interface PayEvent {
        /**
         * The implementation must invoke callback; only a succeeded result leads to consuming the
         * purchase.
         */
        fun sendPurchase(
            product: String,
            purchaseToken: String,
            callback: (ApiResult<Any>) -> Unit
        )

        fun release()
    }
}
