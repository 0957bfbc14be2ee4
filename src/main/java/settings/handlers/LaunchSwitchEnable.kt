/*
 * Applies a toggle of switchSaysNotice, showing loading around the server request: "2" turns
 * notifications off and "1" turns them on. On success it sets both the switch and the
 * KEY_NOTIFY_ENABLE flag in chatConfig to the new value. On failure the switch reverts, the result
 * message is shown as a toast, and no flag is written.
 */
package settings.handlers

import androidx.lifecycle.lifecycleScope
import com.mileno.book.common.usercenter.settings.ActivitySetting
import kotlinx.coroutines.launch
import app.usercenter.UserCenter as UserManager
import app.cache3.CacheStores as MMKVHelper
import loading.dismissLoading
import loading.showLoading
import app.ui.ToastUtils2

/**
 * LaunchSwitchEnable — () -> Unit。
 *
 * 处理"必要通知"开关开启/关闭逻辑：
 * - enable=false（关闭）：showLoading → UserManager.requestSwitchNotification("2")
 * - enable=true（开启）：checkNotificationEnabled → showLoading → requestSwitchNotification("1")
 */
class LaunchSwitchEnable(private val setting: ActivitySetting, private val enable: Boolean) : () -> Unit {
    override fun invoke() {
        setting.lifecycleScope.launch {
            // 点击开关
            val enable = enable
            if (!enable) {
                setting.showLoading()

                val result = UserManager.requestSwitchNotification("2")
                setting.dismissLoading()

                if (result.isSuccess()) {
                    setting.viewBinding.switchSaysNotice.setCheckedWithoutNotify(false)
                    // The flag is written only after the request succeeds, so a failed request
                    // leaves the stored value unchanged.
                    MMKVHelper.chatConfig.putBoolean("KEY_NOTIFY_ENABLE", false)
                } else {
                    setting.viewBinding.switchSaysNotice.setCheckedWithoutNotify(true)
                    ToastUtils2.show(result.message)
                }
            } else {
                // Unlike LaunchSecondSwitch, the check here goes through
                // ActivitySetting.checkNotificationEnabled(setting). When it returns false, no
                // loading, request, toast or flag write happens.
                if (ActivitySetting.checkNotificationEnabled(setting)) {
                    setting.showLoading()
                    val result = UserManager.requestSwitchNotification("1")
                    setting.dismissLoading()

                    // On success, the switch and the stored KEY_NOTIFY_ENABLE flag both become true.
                    if (result.isSuccess()) {
                        setting.viewBinding.switchSaysNotice.setCheckedWithoutNotify(true)
                        MMKVHelper.chatConfig.putBoolean("KEY_NOTIFY_ENABLE", true)
                    } else {
                        setting.viewBinding.switchSaysNotice.setCheckedWithoutNotify(false)
                        ToastUtils2.show(result.message) // 错误信息
                    }
                } else {
                    // 没有系统通知权限
                    setting.viewBinding.switchSaysNotice.setCheckedWithoutNotify(false)
                }
            }
        }
    }
}
