/*
 * Runs the notification switch change in the activity's lifecycle scope, with loading shown at the
 * start and dismissed at the end. Turning it off sends the server update straight away. Turning it
 * on first asks the activity to ensure notifications are enabled, and only then sends the update.
 * Every outcome sets the switch through setCheckedWithoutNotify.
 */
package app.settings.work

import app.cache3.CacheStores
import app.usercenter.UserCenter
import com.mileno.book.common.usercenter.settings.ActivitySetting
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import loading.LoadingHelper

class LaunchNotifySwitchAction(
    private val activity: ActivitySetting,
    private val enableSwitch: Boolean
) :
    Function0<Unit> {
    override fun invoke() {
        activity.lifecycleScope.launch {
            LoadingHelper.showLoading(activity)
            // When enableSwitch is false, "2" is sent. On failure the switch ends checked. On
            // success it ends unchecked and the cached KEY_NOTIFY_ENABLE is cleared.
            if (!enableSwitch) {
                UserCenter.updateInfo(
                    field = "says_notice_switch",
                    value = "2",
                    onFailed = {
                        activity.viewBinding.switchNotify.setCheckedWithoutNotify(true)
                    },
                    onSuccess = {
                        activity.viewBinding.switchNotify.setCheckedWithoutNotify(false)
                        CacheStores.getChatConfig().putBoolean("KEY_NOTIFY_ENABLE", false)
                    })
            } else {
                // If this returns false, no server request is made and the switch is reset to
                // unchecked.
                val checkNotifyChannel = activity.ensureNotificationEnabled()
                if (checkNotifyChannel) {
                    // Enabling sends "1". On failure the switch ends unchecked and on success it
                    // ends checked. Unlike the disable path, no cached flag is written here.
                    UserCenter.updateInfo(
                        field = "says_notice_switch",
                        value = "1",
                        onFailed = {
                            activity.viewBinding.switchNotify.setCheckedWithoutNotify(false)
                        },
                        onSuccess = {
                            activity.viewBinding.switchNotify.setCheckedWithoutNotify(true)
                        })
                } else {
                    activity.viewBinding.switchNotify.setCheckedWithoutNotify(false)
                }
            }
            // Every branch reaches this call. Loading is shown through LoadingHelper but dismissed
            // through the activity.
            activity.dismissLoading()
        }
    }
}
