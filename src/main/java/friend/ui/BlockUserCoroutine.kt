/*
 * Blocks a user by calling FriendApi.handleFriend with action 1. On a non-null result it shows a
 * toast, posts FriendHandleEvent and calls onSuccess. It calls finishActivity whether or not the
 * call returned a result.
 */
package friend.ui

import androidx.fragment.app.FragmentActivity
import app.http.cache.tryAwait
import app.ui.ToastUtils2
import app.task.applyActivityState
import app.task.finishActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.R
import com.mileno.book.common.friend.FriendApi

object BlockUserCoroutine {
    suspend fun blockUser(activity: FragmentActivity, userId: String, onSuccess: (() -> Unit)?) {
        applyActivityState(activity)
        val call = FriendApi.handleFriend(1, userId)
        val result = tryAwait(call)
        if (result != null) {
            ToastUtils2.show(activity.getString(R.string.block_success))
            // Posted only on success, after the toast and before onSuccess.
            LiveEventBus.get(FriendHandleEvent::class.java).post(FriendHandleEvent())
            onSuccess?.invoke()
        }
        finishActivity(activity)
    }
}
