/*
 * Click handler that ignores the clicked view and sends the stored application to
 * FriendApplyProvider.handleFriend with type code 1.
 */
package app.friend.action

import android.widget.TextView
import com.mileno.book.common.friend.provider.FriendApplyProvider
import friend.FriendData

class ApplyAcceptAction(private val provider: FriendApplyProvider, private val applyInfo: FriendData) :
    Function1<TextView, Unit> {
    override fun invoke(p1: TextView) {
        FriendApplyProvider.handleFriend(provider, 1, applyInfo)
    }
}
