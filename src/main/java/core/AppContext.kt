package core

import android.app.Application
import android.content.Context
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
}
