package debug

import app.cache3.CacheStores
import app.cache3.PreferenceKeys
import config.putValue
import core.AppContext

/**
 * Persists the voice log switch state to the DataStore.
 */
internal class VoiceLogSave(private val value: Boolean) {
    /**
     * Suspends for the DataStore write. The key is the same ListenLog read by DebugPanelFragment.
     */
    suspend operator fun invoke() {
        CacheStores.dataStore(AppContext.get()).putValue(PreferenceKeys.Debug.ListenLog, value)
    }
}
