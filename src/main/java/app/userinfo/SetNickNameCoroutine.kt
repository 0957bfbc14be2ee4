package app.userinfo

import app.usercenter.UserCenter
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** 设置昵称并同步到 UserCenter。 */
internal suspend fun UserInfoFragment.setNickName(nickName: String) {
    showLoading()
    // Nothing here rejects an empty name; the dialog binder checks this before calling.
    UserCenter.updateInfo("nickname", nickName)
    notifyActivityLoaded()
}

/** setNickName as the block the nickname dialog's Java click handler starts; it passes no continuation. */
class SetNickNameContinuation(
    private val fragment: FragmentUserInfo, private val nickName: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.setNickName(nickName)
}
