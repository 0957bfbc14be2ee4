package debug

import app.cache3.CacheStores
import app.cache3.CacheConfig.PreferenceKeys
import app.cache3.put
import core.AppContext

/**
 * Persists the voice log switch state to the DataStore.
 */
internal class VoiceLogSave(private val value: Boolean) {
    /**
     * Suspends for the DataStore write. The key is the same ListenLog read by DebugPanelFragment.
     */
    suspend operator fun invoke() {
        CacheStores.getConfigDataStore2(AppContext.get()).put(PreferenceKeys.ListenLog, value)
    }
}
