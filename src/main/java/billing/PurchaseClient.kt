package billing

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.PurchasesUpdatedListener

/**
 * The app's Google Play billing client: the billing library's own client, built through its builder, that reports
 * purchase updates to [listener]; [enablePendingPurchases] lets one-time products be bought pending (paid later).
 */
fun PurchaseClient(enablePendingPurchases: Boolean, context: Context, listener: PurchasesUpdatedListener): BillingClient {
    val builder = BillingClient.newBuilder(context).setListener(listener)
    if (enablePendingPurchases) {
        builder.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
    }
    return builder.build()
}
