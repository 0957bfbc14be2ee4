package io

import androidx.fragment.app.Fragment
import app.pay3.HuaweiPayInstance
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The purchase-restore page that PayCallbackHandler's pull-to-refresh names: each refresh runs
 * RestoreCoroutine in the page's lifecycle scope.
 */
class PurchaseRestoreFragment : Fragment() {
    companion object {
        const val INITIAL_STATE = 0
    }
}

/** A refresh of the restore page: the store's owned purchases are asked for and each one is delivered again. */
class RestoreCoroutine(
    private val fragment: PurchaseRestoreFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = HuaweiPayInstance.obtainOwnedPurchases2(fragment.requireContext())
}
