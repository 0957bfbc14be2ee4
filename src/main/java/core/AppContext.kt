package core

import android.app.Application
import android.content.Context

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

}
