/*
 * A no-argument action that only shows secondSwitch as unchecked; it sends no request and stores
 * nothing.
 */
package settings.handlers

import com.mileno.book.common.usercenter.settings.ActivitySetting

/**
 * UncheckSecondSwitchAction — viewBinding.secondSwitch.setCheckedWithoutNotify(false)。
 *
 * 与 UncheckSwitchAction 对应，操作 secondSwitch（非必要通知）而非 notifySwitch。
 */
class UncheckSecondSwitchAction(private val setting: ActivitySetting) : () -> Unit {
    override fun invoke() {
        setting.viewBinding.secondSwitch.setCheckedWithoutNotify(false)
    }
}
