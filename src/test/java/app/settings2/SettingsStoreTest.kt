package app.settings2

import androidx.appcompat.app.AppCompatDelegate
import app.info.PrefsHelper
import core.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home's start applies the stored settings: the saved dark mode comes back on the next launch. */
@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {

    @Test
    fun storedDarkModeIsAppliedOnce() {
        PrefsHelper.getStore(AppContext.get(), "xb_theme_config").putBoolean("dark", true)
        SettingsInitializer.bootstrap()
        assertTrue(ThemeManager.darkMode)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertTrue(SettingsInitializer.initialized.get())
    }
}
