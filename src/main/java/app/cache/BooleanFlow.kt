/*
 * Exposes one Boolean preference as a flow by reading the key from each Preferences snapshot that
 * source emits.
 */
package app.cache

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class BooleanFlow(
    val source: Flow<Preferences>,
    val key: Preferences.Key<Boolean>,
    val defaultValue: Boolean
) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // There is no deduplication, so an unchanged value is emitted again whenever any other key
        // changes.
        source.map {
            it[key] ?: defaultValue
        }.collect(collector)
    }
}
