/*
 * Maps a preferences flow to an Int flow for one key, with one emission for every Preferences
 * snapshot that source produces.
 */
package app.cache

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class IntFlow(
    val source: Flow<Preferences>,
    val key: Preferences.Key<Int>,
    private val defaultValue: Int
) :
    Flow<Int> {
    /**
     * Each collect call starts a new collection of source.
     */
    override suspend fun collect(collector: FlowCollector<Int>) {
        // A missing value falls back to defaultValue
        source.map {
            it[key] ?: defaultValue
        }.collect(collector)
    }
}
