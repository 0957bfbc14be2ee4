/*
 * Keeps one brightness content observer registered with the activity's content resolver only while
 * the page is resumed, watching the brightness mode, brightness level and auto-brightness
 * adjustment settings. onResume registers it and onPause unregisters it, and the registered flag
 * prevents a second registration or a needless removal. The observer reads the three URIs and the
 * activity back from this class.
 */
package com.frame.reader.register

import android.os.Handler
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 页面生命周期监听，用于亮度调节监听
 */
class BrightObserver(val activity: FragmentActivity) : DefaultLifecycleObserver {
    private var registered = false
    val brightnessModeUri = Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS_MODE)
    val brightnessUri = Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS)
    val autoBrightnessAdjUri =
        Settings.System.getUriFor("screen_auto_brightness_adj")
    /**
     * Created on first use and then reused, so registration and unregistration always refer to the
     * same observer instance.
     */
    private val observerLazy = lazy { BrightnessContentObserver(this, Handler()) }
    val contentObserver: BrightnessContentObserver
        get() = observerLazy.value


    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Any exception from the resolver is swallowed, and registered keeps its old value in that
        // case.
        runCatching {
            if (registered) {
                activity.contentResolver.unregisterContentObserver(contentObserver)
                registered = false
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        runCatching {
            if (!registered) {
                activity.contentResolver.run {
                    // 防止有出现重复监听
                    unregisterContentObserver(contentObserver)
                    // 监听系统亮度模式
                    registerContentObserver(brightnessModeUri, false, contentObserver)
                    registerContentObserver(brightnessUri, false, contentObserver)
                    registerContentObserver(autoBrightnessAdjUri, false, contentObserver)
                }
                registered = true
            }

        }
    }
}
