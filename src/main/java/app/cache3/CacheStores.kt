/*
 * Keeps the app's named preference stores in one object. Each property is built once, on first
 * read, by PrefsHelper.getStore with AppContext.context and a fixed name, and every later read
 * returns that same instance. The accessor functions return those same lazy instances under other
 * call names. The four Context extension properties are Jetpack DataStore files made by the
 * preferencesDataStore delegate; the plain functions at the end let callers outside this object's
 * scope reach two of them.
 */
package app.cache3

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import core.AppContext
import app.info.PrefsHelper

object CacheStores {
    /**
     * Nothing is created until the first read, so AppContext.context must already be set by then.
     */
    val baseUrl by lazy {
        PrefsHelper.getStore(AppContext.context, "xb_base_url")
    }

    /** The base-url store (the IM server's address among its keys), under the names the group pages call. */
    fun current() = baseUrl

    /**
     * The property baseUrl already compiles to a JVM getter named getBaseUrl, so this function
     * needs a different JVM name or the two signatures would clash.
     */
    @JvmName("baseUrlStore")
    fun getBaseUrl() = baseUrl

    val userInfo by lazy {
        PrefsHelper.getStore(AppContext.context, "xb_user_info")
    }

    val readerSetting by lazy {
        PrefsHelper.getStore(AppContext.context, "xb_reader_setting")
    }

    /** The reader settings store, in the form the web search page reads the site cookies from. */
    fun store() = readerSetting

    val config by lazy {
        PrefsHelper.getStore(AppContext.context, "xb_config")
    }

    /** The config store in the call form the pages use. */
    @JvmName("configStore")
    fun getConfig() = config

    val bookDetail by lazy {
        PrefsHelper.getStore(AppContext.context, "xb_book_detail")
    }

    val homeV1 by lazy {
        PrefsHelper.getStore(AppContext.context, "xb_homev1")
    }

    val draft by lazy {
        PrefsHelper.getStore(AppContext.context, "xb_draft")
    }

    val adConfig by lazy {
        PrefsHelper.getStore(AppContext.context, "xb_ad_config")
    }

    val chatConfig by lazy {
        PrefsHelper.getStore(AppContext.context, "xb_chat_config")
    }

    val setting by lazy {
        PrefsHelper.getStore(AppContext.context, "xb_setting")
    }

    val writerSetting by lazy {
        PrefsHelper.getStore(AppContext.context, "xb_writer_setting")
    }

    /**
     * As member extensions, these are only in scope inside CacheStores or a with(CacheStores)
     * block. Each delegate yields one DataStore per process for its file name.
     */
    val Context.server_book_store: DataStore<Preferences> by preferencesDataStore(name = "xb_server_book_store")

    val Context.server_web_book_store: DataStore<Preferences> by preferencesDataStore(name = "xb_server_web_book_store")

    val Context.homeV1DataStore: DataStore<Preferences> by preferencesDataStore(name = "xb_homev1_data_store")

    val Context.configDataStore: DataStore<Preferences> by preferencesDataStore(name = "xb_config_data_store")

    /**
     * Wraps the member extension in a plain call, so callers need no receiver scope.
     */
    fun getConfigDataStore2(context: Context): DataStore<Preferences> = context.configDataStore

    fun getServerWebBookStore(context: Context): DataStore<Preferences> = context.server_web_book_store
}
