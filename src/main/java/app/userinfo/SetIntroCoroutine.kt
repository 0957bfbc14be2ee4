/*
 * Loading is shown before the intro is sent, and notifyActivityLoaded runs once updateInfo
 * returns.
 */
package app.userinfo

import app.usercenter.UserCenter

/** 设置简介并同步到 UserCenter。 */
internal suspend fun UserInfoFragment.setIntro(intro: String) {
    showLoading()
    UserCenter.updateInfo("intro", intro)
    notifyActivityLoaded()
}
