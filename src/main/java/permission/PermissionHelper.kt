package permission

import android.app.Activity
import android.content.Context
import app.viewer.StoragePermissions

/** The permission requests in the forms the pages call them, over PermissionRequester and StoragePermissions. */
object PermissionHelper {
    /** Camera and storage, as the pickers ask; callback gets (any granted, all granted). */
    fun request(activity: Activity, callback: (Boolean, Boolean) -> Unit) = PermissionRequester.request(activity, callback)

    /** Storage; callback gets (all granted, false). */
    fun requestStoragePermission(context: Context, callback: (Boolean, Boolean) -> Unit) =
        StoragePermissions.request(context, callback)

    fun requestPermission(context: Context, callback: (Boolean, Boolean) -> Unit) = requestStoragePermission(context, callback)
}
