package app.settings.work

import com.mileno.book.common.usercenter.settings.ActivitySetting
import loading.dismissLoading
import loading.showLoading
import app.usercenter.UserCenter

/**
 * Disabling sends "2" right away; enabling sends "1" only once checkNotificationEnabled returns
 * true. The two callbacks each leave the switch in an opposite state.
 */
suspend fun switchNoticeCoroutine(setting: ActivitySetting, enabled: Boolean) {
    setting.showLoading()
    if(!enabled){
        UserCenter.updateInfo("book_notice_switch", "2", {
            setting.viewBinding.switchBookNotice.setCheckedWithoutNotify(true)
        }, {
            setting.viewBinding.switchBookNotice.setCheckedWithoutNotify(false)
        })
    }else{
        if (ActivitySetting.checkNotificationEnabled(setting)) {
            UserCenter.updateInfo("book_notice_switch", "1", {
                setting.viewBinding.switchBookNotice.setCheckedWithoutNotify(false)
            }, {
                setting.viewBinding.switchBookNotice.setCheckedWithoutNotify(true)
            })
        } else {
            // Notifications could not be enabled, so the switch goes back off without contacting
            // the server.
            setting.viewBinding.switchBookNotice.setCheckedWithoutNotify(false)
        }
    }
    // Runs on every path, after whichever branch was taken.
    setting.dismissLoading()
}
