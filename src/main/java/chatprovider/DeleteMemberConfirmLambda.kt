/*
 * Runs after the delete confirmation. It calls ChatApi.deleteMember for the member in the
 * provider's group inside the activity's lifecycle coroutine. On success it marks the activity
 * result OK, shows a toast and removes the member from the provider's adapter.
 */
package chatprovider

import rxhttp.cache.RxHttpManager
import android.app.Activity
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.chat.model.ChatUser
import com.mileno.book.common.chat.ChatApi
import com.mileno.book.common.chat.provider.ChatFriendProvider
import app.ui.binding.UserInfoBinding
import app.http.cache.tryAwait
import kotlinx.coroutines.launch
import app.base.BaseActivity
import app.ui.ToastUtils2

class DeleteMemberConfirmLambda(
    private val provider: ChatFriendProvider,
    private val member: ChatUser,
    private val binding: UserInfoBinding
) : () -> Unit {
    override fun invoke() {
        val v = binding.llAction
        val activity = v.context as? BaseActivity ?: return
        activity.lifecycleScope.launch {
            activity.setLoading(true)
            ChatApi.deleteMember(member.uuid, provider.groupId)
                .tryAwait { e ->
                    activity.dismissLoading()
                    RxHttpManager.onError?.invoke(e)
                } ?: return@launch
            val intent = Intent()
            intent.putExtra("IntentBuilder&&SUCCESS", "IntentBuilder&&SUCCESS")
            activity.setResult(Activity.RESULT_OK, intent)
            activity.dismissLoading()
            ToastUtils2.show("删除成功")
            provider.adapter.remove(member)
        }
    }
}
