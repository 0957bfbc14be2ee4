/*
 * Wraps friend deletion as a function object: invoking it shows a confirmation dialog and, only
 * after the user confirms, runs deleteFriendTask with onConfirm as its success callback.
 */
package app.friend

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.ui.widget.showConfirmDialogForActivity
import kotlinx.coroutines.launch

class ConfirmDeleteDialog(
    private val activity: FragmentActivity,
    private val friendId: String,
    private val onConfirm: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        showConfirmDialogForActivity(activity, "确认删除好友？", "删除后会话也将被删除") {
            // lifecycleScope cancels the request if the activity is destroyed.
            activity.lifecycleScope.launch {
                deleteFriendTask(activity, friendId, onConfirm)
            }
        }
    }
}
