package app.settings.work

import com.mileno.book.common.usercenter.settings.ActivitySetting
import loading.showLoading
import app.usercenter.UserCenter

/**
 * Disabling sends "2" right away; enabling sends "1" only once ensureNotificationEnabled returns
 * true. The two callbacks each leave the switch in an opposite state.
 */
suspend fun switchNoticeCoroutine(setting: ActivitySetting, enabled: Boolean) {
    setting.showLoading()
    if(!enabled){
        UserCenter.updateInfo("book_notice_switch", "2", {
            setting.viewBinding.switchNotice.setCheckedWithoutNotify(true)
        }, {
            setting.viewBinding.switchNotice.setCheckedWithoutNotify(false)
        })
    }else{
        if (ActivitySetting.ensureNotificationEnabled(setting)) {
            UserCenter.updateInfo("book_notice_switch", "1", {
                setting.viewBinding.switchNotice.setCheckedWithoutNotify(false)
            }, {
                setting.viewBinding.switchNotice.setCheckedWithoutNotify(true)
            })
        } else {
            // Notifications could not be enabled, so the switch goes back off without contacting
            // the server.
            setting.viewBinding.switchNotice.setCheckedWithoutNotify(false)
        }
    }
    // Runs on every path, after whichever branch was taken.
    setting.refreshSwitchState()
}
