/*
 * Sends the delete request for one friend, shows a message and runs the callback only when a
 * result comes back, then dismisses the dialog.
 */
package app.friend

import androidx.fragment.app.FragmentActivity
import app.http.cache.tryAwait
import app.measurement.checkNotEmpty
import app.measurement.dismissActivityDialog
import app.measurement.updateActivityState
import com.mileno.book.R
import com.mileno.book.common.friend.FriendApi

suspend fun deleteFriendTask(
    activity: FragmentActivity,
    friendId: String,
    onSuccess: (() -> Unit)?
) {
    activity.updateActivityState(false)
    val result = FriendApi.handleFriendRequest(2, friendId).tryAwait()
    // A null result from tryAwait skips the message and onSuccess, but dismissActivityDialog still
    // runs.
    if (result != null) {
        activity.getString(R.string.friend_del).checkNotEmpty()
        onSuccess?.invoke()
    }
    activity.dismissActivityDialog()
}
