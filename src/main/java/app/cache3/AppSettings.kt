package app.cache3

import app.info.PrefsHelper

/** The app's settings, under the name the pages read them by. */
object AppSettings {
    /** The config store (CacheStores.config). */
    val prefs: PrefsHelper get() = CacheStores.getConfig()
}
