package app.userinfo

import app.usercenter.UserCenter
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** 设置生日并同步到 UserCenter。 */
internal suspend fun UserInfoFragment.setBirthDay(year: Int, month: Int, day: Int) {
    showLoading()
    // There is no zero padding: 2001, 3, 5 gives "2001-3-5".
    val birth = "$year-${month}-${day}"
    UserCenter.updateInfo("birth", birth)
    notifyActivityLoaded()
}

/** setBirthDay as the block the birthday dialog's Java confirm starts; it passes no continuation. */
class SetBirthDayContinuation(
    private val fragment: FragmentUserInfo, private val year: Int, private val month: Int, private val day: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.setBirthDay(year, month, day)
}
