package core

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * The running application, for code that has no context of its own. The Application class sets
 * [application] first thing in onCreate.
 */
object AppContext {

    @JvmStatic
    lateinit var application: Application

    @JvmStatic
    fun get(): Application = application

    @JvmStatic
    val context: Context
        get() = application

    /**
     * True in a debuggable build.
     */
    @JvmStatic
    fun isDebugMode(): Boolean = application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

}
