/*
 * Runs before the home update check and may first ask for notification permission. Only when the
 * cache says the prompt is due and permission is missing does it show a cancelable dialog, with
 * the confirm listener holding the view model; every other path calls checkUpdate directly.
 */
package app.home

import com.mileno.book.R
import androidx.fragment.app.FragmentActivity
import app.cache.CacheConfig
import app.dialog.MessageDialog
import app.permission.PermissionManager
import app.permissiontype.PermissionRequest

suspend fun checkNotificationPermission(viewModel: HomeViewModel, activity: FragmentActivity) {
    if (CacheConfig.needShowCheckNotification()) {
        if (PermissionManager.getInstance()
                .isSpecialPermissionGranted(PermissionRequest.NOTIFICATION)
        ) {
            viewModel.checkUpdate(activity)
        } else {
            MessageDialog(activity, null).apply {
                message = String.format(
                    "为了给您带来优质服务，请在设置中允许%s使用通知",
                    com.blankj.utilcode.util.AppUtils.getAppName()
                )

                positiveText = activity.getString(R.string.label_confirm)
                positiveListener = NotificationClickListener(activity, viewModel)


                negativeText = activity.getString(R.string.label_cancel)
                negativeListener = NoOpClickListener.instance

                cancelable = true
                show()
            }
        }
        // Recorded in both due branches, whether or not the dialog appeared.
        CacheConfig.hadCheckNotification()
    } else {
        viewModel.checkUpdate(activity)
    }
}
