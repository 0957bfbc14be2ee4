/*
 * Holds the dark mode flag, saves it to its own preference store and switches AppCompat's default
 * night mode to match.
 */
package app.settings2

import androidx.appcompat.app.AppCompatDelegate
import core.AppContext
import app.info.PrefsHelper

object ThemeManager {
    private val configCache by lazy {
        PrefsHelper.getStore(AppContext.get(), "xb_theme_config")
    }
    @JvmField
    var darkMode: Boolean = false
    fun setDarkMode(value: Boolean) {
        // Setting the current value again does nothing, so there is no write and no night mode
        // change.
        if (darkMode == value) {
            return
        }
        configCache.putBoolean("dark", value)
        darkMode = value
        AppCompatDelegate.setDefaultNightMode(
            if (value) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )
    }
}
