/*
 * Handles a tap that adds a member to a chat group. Inside the hosting BaseActivity's lifecycle
 * coroutine it sends one of two requests to the IM base URL, and on success it shows a toast and
 * hides the action row.
 */
package chatprovider

import app.cache3.CacheUrl
import rxhttp.cache.RxHttpManager
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import app.chat.model.ChatUser
import com.mileno.book.common.chat.provider.ChatFriendProvider
import com.mileno.book.http.parseEmpty
import core.App
import app.ui.binding.UserInfoBinding
import app.http.cache.tryAwait
import kotlinx.coroutines.launch
import app.base.BaseActivity
import app.ui.ToastUtils2
import app.util2.ViewUtils

class AddMemberClickLambda(
    private val provider: ChatFriendProvider,
    private val member: ChatUser,
    private val binding: UserInfoBinding
) : (LinearLayout) -> Unit {
    override fun invoke(it: LinearLayout) {
        val v = binding.llAction
        val activity = v.context as? BaseActivity ?: return
        activity.lifecycleScope.launch {
            activity.setLoading(true)
            val groupId = provider.groupId
            val uuid = member.uuid
            // The IM base URL is read from preferences when it is not loaded yet
            if (CacheUrl.imUrl.isEmpty()) {
                CacheUrl.imUrl = App.spUtils.getString("KEY_CURRENT_IM_URL")
            }
            // isGroup picks the endpoint: add_user passes the uuid as "uuids", while send_apply
            // passes it as "invitee_uuid".
            val data = if (provider.isGroup) {
                UrlBuilder.create(StringBuilder(), CacheUrl.imUrl, "v1/im/chat_group/add_user", RxHttpManager)
                    .addQuery("group_id", groupId)
                    .addQuery("uuids", uuid)
                    .parseEmpty()
            } else {
                UrlBuilder.create(StringBuilder(), CacheUrl.imUrl, "v1/im/chat_group/send_apply", RxHttpManager)
                    .addQuery("group_id", groupId)
                    .addQuery("invitee_uuid", uuid)
                    .parseEmpty()
            }.tryAwait { e ->
                activity.dismissLoading()
                RxHttpManager.onError?.invoke(e)
            } ?: return@launch
            activity.dismissLoading()
            ToastUtils2.show("等待对方确认加入")
            // The row is hidden only after success, so a failed request leaves it visible for
            // another try.
            ViewUtils.hideView(v)
        }
    }
}
