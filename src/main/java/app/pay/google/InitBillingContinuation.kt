/*
 * Calls checkPurchasedOrder on the shared GooglePayInstance from a suspending run.
 */
package app.pay.google

internal class InitBillingContinuation {

    suspend fun run() {
        GooglePayInstance.instance.checkPurchasedOrder()
    }
}
