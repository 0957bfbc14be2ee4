package debug

import app.cache3.CacheStores
import app.cache3.CacheConfig.PreferenceKeys
import app.cache3.put
import core.AppContext

/**
 * Persists the AliPay switch state to the DataStore.
 */
internal class AliPaySaveLambda(private val enabled: Boolean) {
    /**
     * Suspends for the DataStore write, so it must be called from a coroutine.
     */
    suspend operator fun invoke() {
        CacheStores.getConfigDataStore2(AppContext.get()).put(PreferenceKeys.AlipaySandbox, enabled)
    }
}
