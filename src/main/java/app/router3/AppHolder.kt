package app.router3

import android.app.Application

/**
 * application is lateinit, so reading it before it is assigned throws
 * UninitializedPropertyAccessException; router stays null until it is configured.
 */
object AppHolder {

    lateinit var application: Application

    var router: Router? = null

}
