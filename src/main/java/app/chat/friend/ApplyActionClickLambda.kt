/*
 * Works as the click action for a friend row, typed as () -> Unit so it can be passed wherever a
 * no-argument lambda is expected. It removes that friend from the group with the provider's
 * selfId, running the call in the hosting activity's lifecycle scope.
 */
package app.chat.friend

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.binding.ItemChatFriendBinding
import app.group.data.FriendItem
import rxhttp.cache.RxHttpManager
import app.measurement.checkNotEmpty
import app.http.cache.tryAwait
import com.mileno.book.common.chat.ChatApi
import com.mileno.book.common.chat.provider.ChatFriendProvider
import kotlinx.coroutines.launch

class ApplyActionClickLambda(
    private val chatProvider: ChatFriendProvider,
    private val changeInfo: FriendItem,
    private val binding: ItemChatFriendBinding
) : () -> Unit {
    override fun invoke() {
        chatProvider.run {
            // If the row's context isn't a BaseActivity, the apply block is skipped and the click
            // does nothing.
            val changeAbleView = binding.llAction
            (changeAbleView.context as? BaseActivity)?.apply {

                lifecycleScope.launch {
                    showLoading(true)
                    tryAwait(
                        ChatApi.removeGroupMember(changeInfo.uuid, selfId)
                    ) {
                        hideLoading()
                        RxHttpManager.onError?.invoke(it)
                    }?.also {
                        // Gives a caller started for result RESULT_OK with a marker extra. The row
                        // is removed from the provider's adapter only after the server call
                        // succeeds.
                        setResult(Activity.RESULT_OK, Intent().apply {
                            putExtra("IntentBuilder&&SUCCESS", "IntentBuilder&&SUCCESS")
                        })
                        hideLoading()
                        checkNotEmpty("删除成功")
                        chatProvider.adapter.removeItem(changeInfo)
                    }
                }
            }
        }
    }
}
