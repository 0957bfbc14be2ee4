package settings.handlers

import com.mileno.book.common.usercenter.settings.ActivitySetting

/**
 * UncheckSwitchAction — viewBinding.notifySwitch.setCheckedWithoutNotify(false)。
 */
class UncheckSwitchAction(private val setting: ActivitySetting) : () -> Unit {
    override fun invoke() {
        // Resets only the displayed state of notifySwitch and sends no request.
        setting.viewBinding.notifySwitch.setCheckedWithoutNotify(false)
    }
}
