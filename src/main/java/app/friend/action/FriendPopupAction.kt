/*
 * Popup menu entry handler that closes the popup first and then hands the selected FriendData to
 * the provider's onFriendMenuClick.
 */
package app.friend.action

import android.widget.PopupWindow
import android.widget.TextView
import com.mileno.book.common.friend.provider.FriendProvider
import friend.FriendData

class FriendPopupAction(
    private val popup: PopupWindow,
    private val provider: FriendProvider,
    private val applyInfo: FriendData
) : (TextView) -> Unit {
    override fun invoke(p1: TextView) {
        popup.dismiss()
        provider.onFriendMenuClick(applyInfo)
    }
}
