/*
 * Sets the current window's brightness and reports whether the system brightness mode is
 * automatic. Both methods catch their exceptions and print the stack trace instead of rethrowing.
 */
package app.util

import android.app.Activity
import android.provider.Settings
import android.util.Log
import s8.ik0
import s8.ux

object BrightnessUtils {
    /**
     * 设置亮度
     *
     * @param activity
     * @param brightness
     */
    fun setBrightness(activity: Activity, brightness: Int) {
        try {
            val lp = activity.window.attributes
            // Maps the 0–255 scale onto the window's 0–1 range, e.g. 128 gives about 0.502; values
            // outside 0–255 are not clamped here.
            lp.screenBrightness = brightness * (1f / 255f)
            Log.d("BrightnessUtils", "lp.screenBrightness == ${lp.screenBrightness}")
            activity.window.attributes = lp
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    val brightnessLock = ux(0)
    val brightnessObserver = ik0()
    /**
     * 是否开启了自动亮度
     *
     * @param activity
     */
    fun isAutoBrightness(activity: Activity): Boolean {
        var automicBrightness = false
        // If the setting is missing, the initial false is returned.
        return try {
            automicBrightness =
                Settings.System.getInt(activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE) == Settings
                    .System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
            automicBrightness
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
            automicBrightness
        }
    }
}
