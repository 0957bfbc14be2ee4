/*
 * Suspending helpers that each apply one DataStore edit to a preferences store, either wiping
 * every key, setting one key or removing one key.
 */
package app.cache

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

suspend fun clear(store: DataStore<Preferences>) {
    store.edit {
        it.clear()
    }
}

suspend fun <T> put(store: DataStore<Preferences>, key: Preferences.Key<T>, value: T) {
    store.edit {
        it[key] = value
    }
}

suspend fun <T> removeKey(store: DataStore<Preferences>, key: Preferences.Key<T>) {
    store.edit {
        it.remove(key)
    }
}
