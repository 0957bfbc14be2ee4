package app.friend

import app.friend2.UserFansWrapper
import app.ui.ToastUtils2
import com.mileno.book.common.friend.provider.MyFansProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.wcy.common.net.apiCall
import kotlin.coroutines.Continuation

/**
 * A fan row's follow button, as the block the Java click handler starts (no continuation): follows
 * the fan back, or unfollows one already followed, and redraws the row once the server agrees.
 */
class FanActionJob(
    private val provider: MyFansProvider,
    private val item: UserFansWrapper.UserFansData,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uuid = item.userInfo?.uuid.orEmpty()
        val followed = item.isFollowed
        val result = withContext(Dispatchers.IO) {
            apiCall { if (followed) SocialApi.get().unfollow(uuid) else SocialApi.get().follow(uuid) }
        }
        if (!result.isSuccess()) {
            ToastUtils2.showError(result.errorMessage())
            return
        }
        if (followed) item.unfollow() else item.follow()
        provider.adapter.notifyDataSetChanged()
    }
}
