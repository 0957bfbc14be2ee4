/*
 * Keeps the app's named key-value stores as process-wide singletons. Each SpUtils store is built
 * lazily on first access from the application context and is kept apart from the others by its
 * file name. The Preferences DataStores are Context extension delegates, one per file name.
 */
package app.cache

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore
import app.base.AppHolder
import app.util5.SpUtils

object CacheStores {

    /**
     * AppHolder.application is read when a store is first touched, not when this object is loaded.
     */
    val baseUrl: SpUtils by lazy { SpUtils.create(AppHolder.application, "xb_base_url") }

    val userInfo: SpUtils by lazy { SpUtils.create(AppHolder.application, "xb_user_info") }
    val readerSetting: SpUtils by lazy { SpUtils.create(AppHolder.application, "xb_reader_setting") }
    val config: SpUtils by lazy { SpUtils.create(AppHolder.application, "xb_config") }
    val bookDetail: SpUtils by lazy { SpUtils.create(AppHolder.application, "xb_book_detail") }
    val homeV1: SpUtils by lazy { SpUtils.create(AppHolder.application, "xb_homev1") }

    val draft: SpUtils by lazy { SpUtils.create(AppHolder.application, "xb_draft") }
    val adConfig: SpUtils by lazy { SpUtils.create(AppHolder.application, "xb_ad_config") }
    val chatConfig: SpUtils by lazy { SpUtils.create(AppHolder.application, "xb_chat_config") }
    val writerSetting: SpUtils by lazy { SpUtils.create(AppHolder.application, "xb_writer_setting") }

    /**
     * Because these delegates are members of a singleton, every Context shares the one DataStore
     * behind each file name.
     */
    val Context.server_book_store by preferencesDataStore(name = "xb_server_book_store")
    val Context.server_web_book_store by preferencesDataStore(name = "xb_server_web_book_store")
    val Context.homeV1DataStore by preferencesDataStore(name = "xb_homev1_data_store")

    val Context.configDataStore by preferencesDataStore(name = "xb_config_data_store")

}
