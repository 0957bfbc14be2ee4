/*
 * Holds the dark-mode flag, stores each change under the key "dark", and applies it app-wide
 * through AppCompat night mode.
 */
package app.usercenter

import androidx.appcompat.app.AppCompatDelegate
import app.util5.SpUtils

object ThemeManager {
    private val themeConfig by lazy(ThemeConfigProvider)
    @JvmField
    var darkMode: Boolean = false
    fun setDarkMode(isDark: Boolean) {
        // A call with the current value returns early and skips both the write and the night-mode
        // switch.
        if (darkMode == isDark) return
        (themeConfig as SpUtils).putBoolean("dark", isDark)
        darkMode = isDark
        AppCompatDelegate.setDefaultNightMode(
            if (isDark) AppCompatDelegate.MODE_NIGHT_YES
            else AppCompatDelegate.MODE_NIGHT_NO
        )
    }
}
