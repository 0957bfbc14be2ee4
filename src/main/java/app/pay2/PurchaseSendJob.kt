/*
 * Holds one Purchase and, when send runs, passes it to GooglePayInstance.consumePurchase.
 */
package app.pay2

import com.android.billingclient.api.Purchase

class PurchaseSendJob(private val purchase: Purchase) {

    suspend fun send() {
        GooglePayInstance.consumePurchase(purchase)
    }

}
