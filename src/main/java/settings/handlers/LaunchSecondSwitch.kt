/*
 * Applies a toggle of secondSwitch by asking the server to change the second notification setting,
 * then sets the switch to match the outcome. Turning it off sends "2". Turning it on sends "1",
 * but only after the notification check passes. On failure the switch goes back to its prior
 * state, and without permission it stays off.
 */
package settings.handlers

import androidx.lifecycle.lifecycleScope
import com.mileno.book.common.usercenter.settings.ActivitySetting
import kotlinx.coroutines.launch
import manager.UserManager

/**
 * LaunchSecondSwitch — () -> Unit。
 *
 * 处理"非必要通知"开关开启/关闭逻辑（与 LaunchSwitchEnable 对应，操作 secondSwitch）：
 * - enable=false（关闭）：setLoading → UserManager.requestSwitchNotification(secondNotify = "2")
 * - enable=true（开启）：checkNotificationEnabled → setLoading → requestSwitchNotification(secondNotify = "1")
 */
class LaunchSecondSwitch(private val setting: ActivitySetting, private val enable: Boolean) : () -> Unit {
    override fun invoke() {
        setting.lifecycleScope.launch {
            val enable = enable
            if (!enable) {
                setting.setLoading()

                val result = UserManager.requestSwitchNotification(secondNotify = "2")
                setting.dismissLoading()
                // A failed request shows the switch as checked again, since the off request did
                // not succeed.
                if (result.isSuccess()) {
                    setting.viewBinding.secondSwitch.setCheckedWithoutNotify(false)
                } else {
                    setting.viewBinding.secondSwitch.setCheckedWithoutNotify(true)
                }
            } else {
                // Loading is shown and a request is sent only when checkNotificationEnabled()
                // returns true.
                if (setting.checkNotificationEnabled()) {
                    setting.setLoading()
                    val result = UserManager.requestSwitchNotification(secondNotify = "1")
                    setting.dismissLoading()
                    if (result.isSuccess()) {
                        setting.viewBinding.secondSwitch.setCheckedWithoutNotify(true)
                    } else {
                        setting.viewBinding.secondSwitch.setCheckedWithoutNotify(false)
                    }
                } else {
                    // 没有系统通知权限
                    setting.viewBinding.secondSwitch.setCheckedWithoutNotify(false)
                }
            }
        }
    }
}
