/*
 * Dialog button listener that dismisses the dialog, then requests the notification permission. It
 * resumes the Boolean continuation with whatever value the permission listener receives. A
 * continuation may be resumed only once, so a second permission callback would throw.
 */
package app.settings.work

import android.content.DialogInterface
import app.permission.PermissionManager
import com.mileno.book.common.usercenter.settings.ActivitySetting
import permissionresult.PermissionResultListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import permissions.PermissionRequest

class NotificationPermissionListener(
    private val activity: ActivitySetting,
    private val continuation: Continuation<Boolean>
) :
    DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        di?.dismiss()
        PermissionManager.getInstance().request(
            PermissionRequest.NOTIFICATION,
            PermissionResultListener { continuation.resume(it) }
        )
    }
}
