package app.userinfo

import app.usercenter.UserCenter

/** 设置昵称并同步到 UserCenter。 */
internal suspend fun UserInfoFragment.setNickName(nickName: String) {
    showLoading()
    // Nothing here rejects an empty name; the dialog binder checks this before calling.
    UserCenter.updateInfo("nickname", nickName)
    notifyActivityLoaded()
}
