/*
 * Passes one Purchase to GooglePayInstance.instance.handlePurchase when run is called.
 */
package app.pay.google

import com.android.billingclient.api.Purchase

internal class SendProductContinuation(
    private val purchase: Purchase
) {

    suspend fun run() {
        GooglePayInstance.instance.handlePurchase(purchase)
    }
}
