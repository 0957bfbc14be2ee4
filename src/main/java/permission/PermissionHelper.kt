package permission

import android.app.Activity

/** The app's permission entry: asks for the camera and storage permissions through PermissionRequester. */
object PermissionHelper {
    val instance get() = this

    fun request(activity: Activity, callback: (Boolean, Boolean) -> Unit) = PermissionRequester.request(activity, callback)
}
