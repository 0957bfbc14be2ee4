/*
 * Adapts a Preferences flow into a String flow for one key, in the same way as
 * BooleanPreferenceFlow.
 */
package app.cache3

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits once per upstream snapshot; an absent key yields defaultValue.
 */
internal class StringPreferenceFlow(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<String>,
    private val defaultValue: String,
    ) : Flow<String> {
    override suspend fun collect(
        collector: FlowCollector<String>,
        ) {
        // Runs in the collector's coroutine and ends only when upstream completes or collection is
        // cancelled.
        upstream.collect {
            collector.emit(
                it[key] ?: defaultValue,
            )
        }
    }
}
