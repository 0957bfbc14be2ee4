package app.router3

import android.app.Application

/**
 * Both properties are lateinit, so reading either before it is assigned throws
 * UninitializedPropertyAccessException.
 */
object AppHolder {

    lateinit var application: Application

    lateinit var router: Router

}
