/*
 * Popup entry that closes the popup, then passes a ConfirmDeleteDialogAction for the friend's uuid
 * to UserCenter.showLoginDialog on the host activity. The dialog's callback reloads the host's
 * data afterwards.
 */
package app.friend.action

import android.widget.PopupWindow
import android.widget.TextView
import app.usercenter.UserCenter
import com.mileno.book.common.friend.provider.FriendProvider
import friend.FriendData
import friend.ui.ConfirmDeleteDialogAction

class FriendRequestAction(
    private val popup: PopupWindow,
    private val provider: FriendProvider,
    private val applyInfo: FriendData
) : (TextView) -> Unit {
    override fun invoke(p1: TextView) {
        popup.dismiss()
        val act = provider.host.requireHostActivity()
        val uuid = applyInfo.uuid
        UserCenter.showLoginDialog(
            act,
            action = ConfirmDeleteDialogAction(act, uuid) { provider.host.refreshData() }
        )
    }
}
