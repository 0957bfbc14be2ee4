/*
 * Runs as a suspend block on a coroutine scope to save a group member nickname and/or group alias
 * through ChatApi while the fragment shows loading. On failure it hides loading and passes the
 * error to RxHttpManager.onError; on success it copies the edited values into groupDetail and
 * refreshes the title.
 */
package app.chat.ui

import rxhttp.cache.RxHttpManager
import app.http.cache.tryAwait
import app.util.showPlatformToast
import com.mileno.book.common.chat.ChatApi
import kotlinx.coroutines.CoroutineScope

class EditGroupNicknameJob(
    private val fragment: GroupDetailFragment,
    private val nickname: String?,
    private val groupAlias: String?
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.showLoading(true)
        tryAwait(ChatApi.modifyGroupUserNickname(fragment.getGroupId(), nickname, groupAlias)) {
            // A null result ends the job here, so groupDetail stays unchanged.
            handleError(it)
        } ?: return
        fragment.hideLoading()
        "".showPlatformToast()
        // A null argument means that field was not edited, so its current value is kept.
        if (nickname != null) {
            fragment.groupDetail.nickname = nickname
        }
        if (groupAlias != null) {
            fragment.groupDetail.groupAlias = groupAlias
        }
        fragment.refreshTitle()
    }

    private fun handleError(it: Throwable) {
        fragment.hideLoading()
        RxHttpManager.onError?.invoke(it)
    }
}
