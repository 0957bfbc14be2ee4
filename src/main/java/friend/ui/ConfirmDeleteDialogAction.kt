/*
 * Asks for confirmation before deleting a friend, warning that the conversation goes too;
 * confirming launches the removal with the same activity, text and callback.
 */
package friend.ui

import androidx.fragment.app.FragmentActivity
import app.widget.DialogHelper

class ConfirmDeleteDialogAction(
    private val activity: FragmentActivity,
    private val text: String,
    private val callback: () -> Unit
) : () -> Unit {

    override fun invoke() {
        DialogHelper.showConfirmDialogActivity(
            activity,
            "确认删除好友？",
            "删除后会话也将被删除",
            onPositiveClick = LaunchRemoveFanAction(activity, text, callback)
        )
    }
}
