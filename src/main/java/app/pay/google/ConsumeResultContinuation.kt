package app.pay.google

import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResult
import kotlinx.coroutines.CompletableDeferred

/**
 * Callers must check the BillingResult inside the returned ConsumeResult, because failures also
 * arrive as a completed result.
 */
internal class ConsumeResultContinuation(
    private val params: ConsumeParams,
) {

    suspend fun run(): ConsumeResult {
        val billingClient = GooglePayInstance.billingClient
        val deferred = CompletableDeferred<ConsumeResult>()
        // The listener is also called when the client is not ready or the request cannot be scheduled
        billingClient.consumeAsync(params) { billingResult, purchaseToken ->
            deferred.complete(ConsumeResult(billingResult, purchaseToken))
        }
        // Suspends until the consume listener completes the deferred.
        return deferred.await()
    }
}
