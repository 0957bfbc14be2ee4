/*
 * Unchecks the activity's auto switch via setCheckedWithoutNotify, for use as a no-argument
 * callback.
 */
package app.settings.work

import com.mileno.book.common.usercenter.settings.ActivitySetting

class ResetAutoSwitchAction(private val activity: ActivitySetting) : Function0<Unit> {
    override fun invoke() {
        activity.viewBinding.switchAuto.setCheckedWithoutNotify(false)
    }
}
