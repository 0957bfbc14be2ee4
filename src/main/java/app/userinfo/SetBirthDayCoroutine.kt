package app.userinfo

import app.usercenter.UserCenter

/** 设置生日并同步到 UserCenter。 */
internal suspend fun UserInfoFragment.setBirthDay(year: Int, month: Int, day: Int) {
    showLoading()
    // There is no zero padding: 2001, 3, 5 gives "2001-3-5".
    val birth = "$year-${month}-${day}"
    UserCenter.updateInfo("birth", birth)
    notifyActivityLoaded()
}
