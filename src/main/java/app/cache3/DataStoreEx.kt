/*
 * Suspending DataStore<Preferences> helpers, each running one edit transaction that clears, sets
 * or removes a key; putModel serializes an object to JSON with Gson before storing it.
 */
package app.cache3

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.blankj.utilcode.util.GsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend internal fun DataStore<Preferences>.clear() {
    edit { preferences ->
        preferences.clear()
    }
}

/**
 * Each edit is an atomic read-modify-write, and setting an existing key replaces its value.
 */
suspend internal fun <T> DataStore<Preferences>.put(
    key: Preferences.Key<T>,
    value: T,
    ) {
    edit { preferences ->
        preferences[key] = value
    }
}

/**
 * Removing an absent key leaves the preferences unchanged.
 */
suspend internal fun <T> DataStore<Preferences>.removeKey(
    key: Preferences.Key<T>,
    ) {
    edit { preferences ->
        preferences.remove(key)
    }
}

// Stores the model as JSON off the main thread; failures are only printed.
suspend internal inline fun DataStore<Preferences>.putModel(
    key: Preferences.Key<String>,
    model: Any,
    ) {
    withContext(Dispatchers.IO) {
        try {
            val json = GsonUtils.toJson(model)
            put(key, json)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
