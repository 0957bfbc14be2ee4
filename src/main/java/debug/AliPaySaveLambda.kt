package debug

import app.cache3.CacheStores
import app.cache3.CacheConfig.PreferenceKeys
import app.cache3.put
import core.AppContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Persists the AliPay switch state to the DataStore.
 */
internal class AliPaySaveLambda(private val enabled: Boolean) : suspend (CoroutineScope) -> Unit {
    /** The debug panel's switch listener starts it from Java with no continuation. */
    constructor(enabled: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(enabled)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * Suspends for the DataStore write, so it must be called from a coroutine.
     */
    suspend operator fun invoke() {
        CacheStores.getConfigDataStore2(AppContext.get()).put(PreferenceKeys.AlipaySandbox, enabled)
    }
}
