package app.router3

import android.app.Application

/**
 * application is lateinit, so reading it before it is assigned throws
 * UninitializedPropertyAccessException; router stays null until it is configured.
 */
object AppHolder {

    lateinit var application: Application

    /** The application, under the names the cache actions and the reader read it by. */
    val context: Application get() = application

    val instance: Application get() = application

    var router: Router? = null

}
