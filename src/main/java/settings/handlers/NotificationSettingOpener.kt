/*
 * Bridges the callback-based request for the special notification permission into a suspended
 * caller. invoke() starts the request, and the callback resumes the given continuation with the
 * Boolean result.
 */
package settings.handlers

import callback.PermissionResultCallback as PermissionCallback
import com.mileno.book.common.usercenter.settings.ActivitySetting
import app.permission.PermissionManager
import app.permission2.SpecialPermission
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * NotificationSettingOpener — invoke() 调用 PermissionManager.requestSpecialPermission(NOTIFICATION, callback)。
 *
 * callback 接收 Boolean，将结果通过 continuation.resume() 返回。
 */
class NotificationSettingOpener(
    private val setting: ActivitySetting,
    private val continuation: Continuation<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The caller stays suspended until this callback fires.
        PermissionManager.getInstance().requestSpecialPermission(
            SpecialPermission.NOTIFICATION,
            PermissionCallback { continuation.resume(it) }
        )
    }
}
