/*
 * Adds a friend to the chat group whose id is the provider's selfId. When showStatus is false it
 * sends that friend a join application instead. A loading indicator stays up while the request
 * runs.
 */
package app.chat.friend

import android.view.View
import app.base.BaseActivity
import app.cache3.CacheStores
import app.cache3.CacheUrl
import rxhttp.cache.post
import app.group.data.FriendItem
import rxhttp.cache.RxHttpManager
import app.measurement.checkNotEmpty
import app.http.cache.tryAwait
import com.mileno.book.common.chat.provider.ChatFriendProvider
import com.mileno.book.http.parseEmpty

suspend fun addMemberJob(
    baseActivity: BaseActivity,
    chatProvider: ChatFriendProvider,
    changeInfo: FriendItem,
    changeAbleView: View
) {
    baseActivity.showLoading(true)
    val groupId = chatProvider.selfId
    val uuid = changeInfo.uuid
    // The IM base url is loaded from the store on first use
    if (CacheUrl.imUrl.isEmpty()) {
        CacheUrl.imUrl = CacheStores.baseUrl.getString("KEY_CURRENT_IM_URL")
    }
    // On failure, tryAwait's error block hides loading and passes the error to
    // RxHttpManager.onError if one is set. The also block runs only on a non-null result: it hides
    // loading, shows the message and hides the action view so it can't be tapped again.
    tryAwait(if (chatProvider.showStatus) {
        RxHttpManager.post("${CacheUrl.imUrl}v1/im/chat_group/add_user")
            .add("group_id", groupId)
            .add("uuids", uuid)
            .parseEmpty()
    } else {
        RxHttpManager.post("${CacheUrl.imUrl}v1/im/chat_group/send_apply")
            .add("group_id", groupId)
            .add("invitee_uuid", uuid)
            .parseEmpty()
    }) {
        baseActivity.hideLoading()
        RxHttpManager.onError?.invoke(it)
    }?.also {
        baseActivity.hideLoading()
        checkNotEmpty("等待对方确认加入")
        changeAbleView.visibility = View.GONE
    }
}
