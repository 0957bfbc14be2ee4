package settings.handlers

import com.mileno.book.common.usercenter.settings.ActivitySetting

/**
 * UncheckSwitchAction — viewBinding.switchSaysNotice.setCheckedWithoutNotify(false)。
 */
class UncheckSwitchAction(private val setting: ActivitySetting) : () -> Unit {
    override fun invoke() {
        // Resets only the displayed state of switchSaysNotice and sends no request.
        setting.viewBinding.switchSaysNotice.setCheckedWithoutNotify(false)
    }
}
