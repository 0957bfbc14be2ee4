/*
 * Sets dark mode through ThemeManager and reads it back through SpUtils. It then checks that the
 * raw preferences file holds exactly one entry, whose key is not the plain "dark" and whose value
 * is not the plain "true".
 */
package app.usercenter

import android.content.Context
import android.provider.Settings
import app.util5.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The dark-mode switch is kept in the theme store, which holds its keys and values encrypted. */
@RunWith(RobolectricTestRunner::class)
class ThemeManagerTest {
    @Test
    fun darkModeIsStoredEncryptedAndReadBack() {
        val app = RuntimeEnvironment.getApplication()
        // A fixed ANDROID_ID is in place before ThemeManager first writes.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        ThemeManager.setDarkMode(true)
        assertTrue(SpUtils.getInstance(app, "xb_theme_config").getBoolean("dark", false))
        val raw = app.getSharedPreferences("xb_theme_config", Context.MODE_PRIVATE).all
        assertEquals(1, raw.size)
        assertFalse(raw.keys.single() == "dark" || raw.values.single() == "true")
    }
}
