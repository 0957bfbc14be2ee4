package share

import android.content.Context
import app.viewer.StoragePermissions

/** Sharing a picture first needs storage access: callback gets (granted, false). */
object ShareHelper {
    fun requestStorageAndShare(context: Context, callback: (Boolean, Boolean) -> Unit) =
        StoragePermissions.request(context, callback)
}
