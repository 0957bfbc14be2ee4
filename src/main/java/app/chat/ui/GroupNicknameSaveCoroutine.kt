package app.chat.ui

import app.cache3.CacheStores
import app.cache3.CacheUrl
import app.http.HttpManager
import app.info.PrefsHelper
import app.net.showToast
import app.http.cache.tryAwait
import com.mileno.book.http.asEmptyResult

/**
 * A null nickname or alias is not sent and leaves that value unchanged locally.
 */
internal suspend fun saveGroupNickname(
    fragment: GroupDetailFragment,
    nickname: String?,
    groupAlias: String?
) {
    fragment.setLoading(true)
    val groupId = fragment.groupId
    // falls back to the stored IM server address when none is cached yet
    if (CacheUrl.imUrl.isEmpty()) {
        CacheUrl.imUrl = PrefsHelper.getString(CacheStores.current(), "KEY_CURRENT_IM_URL")
    }
    // The path is appended directly, so the stored address must end with a slash.
    val request = HttpManager.newRequest("${CacheUrl.imUrl}v1/im/chat_group/modify_user")
        .add("group_id", groupId)
    if (nickname != null) {
        request.add("nickname", nickname)
    }
    if (groupAlias != null) {
        request.add("group_alias", groupAlias)
    }
    val result = request.asEmptyResult().tryAwait { e ->
        fragment.dismissLoading()
        HttpManager.errorHandler?.invoke(e)
    }
    // Local details and views change only on success; on failure the error callback dismisses the
    // loading state.
    if (result != null) {
        fragment.dismissLoading()
        showToast("修改成功")
        nickname?.run {
            fragment.groupDetail.nickname = this
        }
        groupAlias?.run {
            fragment.groupDetail.alias = this
        }
        fragment.updateViews()
    }
}
