/*
 * Asks PermissionManager for the unknown-app-sources special permission, passing an
 * InstallPermissionCallback so the install attempt follows the response.
 */
package update

import callback.PermissionResultCallback
import com.mileno.book.common.update.UpdateActivity
import app.permission.PermissionManager
import app.permission2.SpecialPermission

/**
 * 请求「安装未知来源应用」权限，结果返回后通过 [InstallPermissionCallback] 触发安装。
 */
class UnknownSourcesRequester(private val activity: UpdateActivity) : () -> Unit {
    override fun invoke() {
        // Each invocation builds a fresh callback bound to the same activity.
        val callback = InstallPermissionCallback(activity)
        PermissionManager.instance.requestSpecialPermission(
            SpecialPermission.UNKNOWN_APP_SOURCES,
            PermissionResultCallback(callback)
        )
    }
}
