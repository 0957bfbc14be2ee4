/*
 * Shows a dialog built on TwoTextBinding4. It is configured first, then given BindDialogActions as
 * its view-created callback, and only then added to the activity.
 */
package friend.ui

import androidx.fragment.app.FragmentActivity
import app.builder.DialogBuilder
import app.ui.binding.TwoTextBinding4

class OpenFriendDialog(
    private val activity: FragmentActivity,
    private val uuid: String,
    private val onDone: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // 创建对话框
        val dialog = DialogBuilder.create(TwoTextBinding4::class.java)
        dialog.configure(CancelableToggle)
        dialog.onViewCreated = BindDialogActions(activity, uuid, onDone)
        dialog.addToActivity(activity)
    }
}
