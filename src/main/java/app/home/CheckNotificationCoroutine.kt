/*
 * Prompts for notifications once, when the cache says the prompt is due. The due flag is cleared
 * first. If the notification special permission is missing, a dialog is shown whose confirm button
 * runs NotificationSettingsDialogAction, which requests the permission and triggers the update
 * check only if it is granted.
 */
package app.home

import android.content.Context
import app.cache3.CacheConfig
import com.blankj.utilcode.util.AppUtils
import com.mileno.book.R
import app.permission.PermissionManager
import app.permission2.SpecialPermission
import widget.PrivacyDialog

class CheckNotificationCoroutine(
    private val context: Context,
    private val viewModel: HomeViewModel
) {
    suspend fun execute() {
        if (CacheConfig.needShowCheckNotification()) {
            // This is recorded before the permission check, so the prompt does not come back even
            // when permission is already granted or the dialog is declined.
            CacheConfig.hadCheckNotification()
            val permissionManager = PermissionManager.getInstance()
            if (!permissionManager.isSpecialPermissionGranted(SpecialPermission.NOTIFICATION)) {
                PrivacyDialog.show(
                    context,
                    content = String.format(
                        "为了给您带来优质服务，请在设置中允许%s使用通知", AppUtils.getAppName()
                    ),
                    confirmText = context.getString(R.string.xb_go_setting),
                    cancelText = context.getString(R.string.xb_xiacizaishuo),
                    onConfirm = NotificationSettingsDialogAction(context, viewModel)
                )
            }
        }
    }
}
