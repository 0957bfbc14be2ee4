/*
 * Sets brightness for one activity's window and reads whether the system brightness mode is
 * automatic. The first changes only that window's attributes, not the system setting.
 */
package app.display

import android.app.Activity
import android.util.Log

object BrightnessUtils {
    /**
     * 设置亮度
     */
    fun setBrightness(activity: Activity, brightness: Int) {
        // Any exception is printed and swallowed, so callers see no failure.
        try {
            // Apply brightness
            val lp = activity.window.attributes
            // Maps 0..255 onto 0..1; for example 128 gives about 0.502.
            lp.screenBrightness = (brightness.toFloat()) * (1f / 255f)
            Log.d("BrightnessUtils", "lp.screenBrightness == " + lp.screenBrightness)
            // The attributes must be assigned back for the window to apply the change.
            activity.window.attributes = lp
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isAutoBrightness(activity: Activity): Boolean {
        var automicBrightness = false
        try {
            val mode: Int = android.provider.Settings.System.getInt(
                activity.contentResolver,
                android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE
            )
            automicBrightness = (mode == android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC)
        } catch (e: android.provider.Settings.SettingNotFoundException) {
            e.printStackTrace()
        }
        return automicBrightness
    }
}
