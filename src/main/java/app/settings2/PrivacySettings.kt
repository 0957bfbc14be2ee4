package app.settings2

import app.cache3.AppScope
import com.mileno.book.http.API
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The privacy policy the app shows: fetched from the network into the request cache, so the agreement and the
 * about screens, which read it cache first, have the current text.
 */
object PrivacySettings {
    fun init() {
        AppScope.launch(Dispatchers.IO) { API.fetchConfig(false) }
    }
}
