/*
 * Reads the Alipay sandbox flag from the config data store, with false as the default. first()
 * takes a single value, and the debug panel switch shows it.
 */
package debugpanel

import app.cache.BooleanFlow
import app.cache.CacheConfig
import app.cache3.CacheStores
import core.AppContext
import kotlinx.coroutines.flow.first

class AliPayStateLoader(private val fragment: DebugPanelFragment) {

    suspend fun load() {
        fragment.binding.aliPaySwitch.isChecked = BooleanFlow(
            CacheStores.getConfigDataStore2(AppContext.application).data,
            CacheConfig.PreferenceKeys.alipaySandboxKey,
            false
        ).first()
    }
}
