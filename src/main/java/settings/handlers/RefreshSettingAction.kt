/*
 * Wraps UserManager.logout for the settings activity as a no-argument action, with no loading or
 * server call.
 */
package settings.handlers

import com.mileno.book.common.usercenter.settings.ActivitySetting
import app.usercenter.UserCenter as UserManager

/**
 * RefreshSettingAction — UserManager.logout(setting)。
 */
class RefreshSettingAction(private val setting: ActivitySetting) : () -> Unit {
    override fun invoke() {
        UserManager.logout(setting)
    }
}
