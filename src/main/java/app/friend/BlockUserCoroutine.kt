/*
 * Sends a block request for uid through handleFriendRequest with type 1. On a non-null result it
 * shows the success string, posts a FriendRefreshEvent on LiveEventBus so observers of that event
 * are notified, and calls the handler.
 */
package app.friend

import com.mileno.book.R
import androidx.fragment.app.FragmentActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.common.friend.FriendApi
import app.http.cache.tryAwait
import app.measurement.checkNotEmpty
import app.measurement.CoreUtils.dismissActivityDialog
import app.measurement.updateActivityState

class BlockUserCoroutine(
    private val activity: FragmentActivity,
    private val uid: String,
    private val handler: (() -> Unit)?
) {
    suspend fun run() {
        this.activity.updateActivityState()


        val result = FriendApi.handleFriendRequest(
            type = 1,
            to_uuid = this.uid
        ).tryAwait()
        if (result != null) {

            checkNotEmpty(this.activity.getString(R.string.BlockUser_3))
            LiveEventBus.get(FriendRefreshEvent::class.java).post(
                FriendRefreshEvent()
            )

            this.handler?.invoke()

        }
        // This call runs whether or not the request produced a result.
        dismissActivityDialog(this.activity)
    }
}
