/*
 * Reacts to changes in system brightness settings for the URIs held by BrightObserver and adjusts
 * the activity's own brightness. Both onChange overloads end in the two-argument one.
 * Self-notifications and brightness-mode changes are ignored. A brightness level change in manual
 * mode is passed to the page through BrightnessUtils.setBrightness. An auto-adjustment change
 * while the system is in automatic mode clears the window's own brightness.
 */
package com.frame.reader.register

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.provider.Settings
import android.util.Log
import app.display.BrightnessUtils

/**
 * 亮度监听，页面自身做调节
 */
class BrightnessContentObserver(
    private val brightObserver: BrightObserver,
    handler: Handler?
) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        // Older callbacks carry no URI, and null matches none of the three checks below, so such
        // notifications do nothing.
        onChange(selfChange, null)
    }

    override fun onChange(selfChange: Boolean, uri: Uri?) {
        if (selfChange) {
            // 自己内部通知，不处理
            return
        }

        if (brightObserver.brightnessModeUri == uri) {
            return
        }

        if (brightObserver.brightnessUri == uri && !BrightnessUtils.isAutoBrightness(brightObserver.activity)) {
            // 系统不是自动亮度模式
            val brightness: Int
            brightObserver.activity.run {
                if (BrightnessUtils.isAutoBrightness(this)) {
                    val screenBrightness = try {
                        Settings.System.getFloat(contentResolver, Settings.System.SCREEN_BRIGHTNESS).also {
                            Log.d("BrightnessUtils", "getAutoScreenBrightness: $it")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        0f
                    }
                    val scaledBrightness = screenBrightness * 225f
                    Log.d("BrightnessUtils", "brightness: $scaledBrightness")
                    brightness = scaledBrightness.toInt()
                } else {
                    // In manual mode the raw integer setting is read, and a missing or unreadable
                    // value falls back to 0 before it is applied.
                    brightness = try {
                        Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        0
                    }
                }

                BrightnessUtils.setBrightness(this, brightness)
            }
            return
        }

        if (brightObserver.autoBrightnessAdjUri == uri) {
            brightObserver.activity.run {
                // 系统亮度模式
                var brightnessMode: Int = Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL
                try {
                    brightnessMode = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE)
                } catch (e: Settings.SettingNotFoundException) {
                    e.printStackTrace()
                }
                if (brightnessMode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {// 自动亮度调节
                    try {
                        // The attributes object is assigned back to the window so the change takes
                        // effect. A value of -1f removes the page override and lets the system
                        // brightness apply.
                        window.attributes = window.attributes.also {
                            it.screenBrightness = -1f
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

}
