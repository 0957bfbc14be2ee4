/*
 * Writes the given Alipay sandbox flag under the same config key that AliPayStateLoader reads.
 */
package debugpanel

import app.cache.CacheConfig
import app.cache3.CacheStores
import app.cache.put
import core.AppContext

class AliPayStateSaver(private val value: Boolean) {

    suspend fun save() {
        CacheStores.getConfigDataStore2(AppContext.application).put(
            CacheConfig.PreferenceKeys.alipaySandboxKey,
            value
        )
    }
}
