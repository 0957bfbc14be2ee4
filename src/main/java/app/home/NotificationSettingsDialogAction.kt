/*
 * Runs as the confirm action of the notification prompt. It requests the notification special
 * permission from the PermissionManager singleton and wraps NotificationPermissionCallback, so a
 * grant calls HomeViewModel.checkUpdate with this same context.
 */
package app.home

import android.content.Context
import callback.PermissionResultCallback
import app.permission.PermissionManager
import app.permission2.SpecialPermission

class NotificationSettingsDialogAction(
    private val context: Context,
    private val viewModel: HomeViewModel
) : Function0<Unit> {
    override fun invoke() {
        val callback = NotificationPermissionCallback(viewModel, context)
        PermissionManager.getInstance().requestSpecialPermission(SpecialPermission.NOTIFICATION,
            PermissionResultCallback(callback)
        )
    }
}
