package core

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import app.config.AppSettings

/**
 * The running application, for code that has no context of its own, and the app's settings. The
 * Application class sets [application] first thing in onCreate, then [config].
 */
object AppContext {

    @JvmStatic
    lateinit var application: Application

    @JvmStatic
    fun get(): Application = application

    @JvmStatic
    val context: Context
        get() = application

    @JvmStatic
    lateinit var config: AppSettings

    @JvmStatic
    fun isConfigInitialized(): Boolean = ::config.isInitialized

    /**
     * True in a debuggable build.
     */
    @JvmStatic
    fun isDebugMode(): Boolean = application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
