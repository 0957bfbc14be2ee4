/*
 * Asks the user to confirm blocking. Only the confirm action starts LaunchBlockUser, which carries
 * userId and onDone on to BlockUserCoroutine.
 */
package friend.ui

import androidx.fragment.app.FragmentActivity
import app.widget.DialogHelper

class ConfirmBlockDialog(
    private val activity: FragmentActivity,
    private val userId: String,
    private val onDone: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        DialogHelper.showConfirmDialogActivity(
            activity,
            "确认拉黑对方吗？",
            "拉黑后在发现模块将自动过滤他的帖子",
            onConfirm = LaunchBlockUser(activity, userId, onDone)
        )
    }
}
