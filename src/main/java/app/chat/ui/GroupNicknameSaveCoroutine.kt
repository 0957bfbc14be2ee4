/*
 * Saves the user's group nickname and/or group alias to the IM server for the fragment's group. It
 * shows loading while the request runs. On success it copies the new values into groupDetail and
 * redraws the fragment.
 */
package app.chat.ui

import rxhttp.cache.RxHttpManager
import rxhttp.cache.post
import app.cache3.CacheStores
import app.cache3.CacheUrl
import app.info.PrefsHelper
import app.net.showToast
import app.http.cache.tryAwait
import com.mileno.book.http.parseEmpty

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
    // Only non-null values become query parameters, so one call can change either field or both.
    val request = RxHttpManager.post("${CacheUrl.imUrl}v1/im/chat_group/modify_user")
        .addQuery("group_id", groupId)
    if (nickname != null) {
        request.addQuery("nickname", nickname)
    }
    if (groupAlias != null) {
        request.addQuery("group_alias", groupAlias)
    }
    // On error, loading is dismissed and the exception goes to the global handler. The null result
    // then skips the success path.
    val result = request.parseEmpty().tryAwait { e ->
        fragment.dismissLoading()
        RxHttpManager.onError?.invoke(e)
    }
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
