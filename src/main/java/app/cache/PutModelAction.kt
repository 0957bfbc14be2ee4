/*
 * Serializes any value, null included, to JSON and stores it under a String key; any failure is
 * caught and printed, not rethrown.
 */
package app.cache

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.net.JsonUtils

suspend fun putModel(value: Any?, store: DataStore<Preferences>, key: Preferences.Key<String>) {
    try {
        put(store,key,JsonUtils.toJson(value))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
