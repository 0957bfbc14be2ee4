package prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.cache3.CacheStores

/**
 * The server book shelf's preferences: its force-sync flag and the last sync time, kept in the
 * server book store of CacheStores.
 */
object AppStore {
    fun dataStore(context: Context): DataStore<Preferences> = with(CacheStores) { context.server_book_store }
}
