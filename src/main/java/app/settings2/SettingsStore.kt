package app.settings2

import androidx.appcompat.app.AppCompatDelegate
import app.info.PrefsHelper
import core.AppContext

/**
 * The app's stored settings, applied to the running app: the dark mode that ThemeManager saves and the language that
 * LanguageManager keeps.
 */
object SettingsStore {
    fun init() {
        SettingsInitializer.initialized.set(true)
        ThemeManager.darkMode = PrefsHelper.getStore(AppContext.get(), "xb_theme_config").getBoolean("dark", false)
        AppCompatDelegate.setDefaultNightMode(
            if (ThemeManager.darkMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )
        LanguageManager.applyAppLocale()
    }
}
