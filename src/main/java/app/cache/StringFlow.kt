/*
 * Turns a preferences flow into a String flow for one key, emitting a value for each Preferences
 * snapshot that source produces.
 */
package app.cache

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class StringFlow(
    val source: Flow<Preferences>,
    val key: Preferences.Key<String>,
    private val defaultValue: String
) :
    Flow<String> {
    /**
     * Every collect call collects source again, so each collector gets its own stream of values.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        // A missing value falls back to the default value
        source.map {
            (it[key] ?: defaultValue)
        }.collect(collector)
    }
}
