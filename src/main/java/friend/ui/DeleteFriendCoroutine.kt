/*
 * Removes a friend through the same handleFriend call that blocking uses, but with action 2. On a
 * non-null result it shows a toast and calls onSuccess, and posts no FriendHandleEvent. It calls
 * finishActivity either way.
 */
package friend.ui

import androidx.fragment.app.FragmentActivity
import app.http.cache.tryAwait
import app.ui.ToastUtils2
import app.task.applyActivityState
import app.task.finishActivity
import com.mileno.book.R
import com.mileno.book.common.friend.FriendApi

object DeleteFriendCoroutine {
    suspend fun deleteFriend(activity: FragmentActivity, userId: String, onSuccess: (() -> Unit)?) {
        applyActivityState(activity)
        val call = FriendApi.handleFriend(2, userId)
        val result = tryAwait(call)
        if (result != null) {
            ToastUtils2.show(activity.getString(R.string.block_success))
            onSuccess?.invoke()
        }
        finishActivity(activity)
    }
}
