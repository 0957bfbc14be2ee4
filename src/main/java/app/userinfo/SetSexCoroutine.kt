/*
 * Sends the value as its decimal string, so 2 becomes "2", between showLoading and
 * notifyActivityLoaded.
 */
package app.userinfo

import app.usercenter.UserCenter

/** 设置性别并同步到 UserCenter。 */
internal suspend fun UserInfoFragment.setSex(sex: Int) {
    showLoading()
    UserCenter.updateInfo("sex", sex.toString())
    notifyActivityLoaded()
}
