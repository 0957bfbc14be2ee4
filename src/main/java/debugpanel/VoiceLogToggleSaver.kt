/*
 * A launch block that writes the flag to DataStore under listenLogKey, the same key
 * DebugPanelFragment reads to choose its voice-log toggle text.
 */
package debugpanel

import app.appContext
import app.cache.CacheConfig
import app.cache3.CacheStores
import app.cache.put
import kotlinx.coroutines.CoroutineScope

class VoiceLogToggleSaver(private val enabled: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CacheStores.getDataStore(appContext)
            .put(CacheConfig.PreferenceKeys.listenLogKey, enabled)
    }
}
