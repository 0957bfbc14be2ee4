/*
 * Maps each Preferences snapshot from upstream to the Boolean stored under key, emitting
 * defaultValue when the key is absent.
 */
package app.cache3

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BooleanPreferenceFlow(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<Boolean>,
    private val defaultValue: Boolean,
    ) : Flow<Boolean> {
    /**
     * Each call subscribes to upstream anew, so every collector gets its own stream.
     */
    override suspend fun collect(
        collector: FlowCollector<Boolean>,
        ) {
        upstream.collect {
            collector.emit(
                it[key] ?: defaultValue,
            )
        }
    }
}
