/*
 * Each call creates a new EditVolumeFragment dialog, applies EnableFlagSetter, attaches a
 * ConfirmDialogBinder built from the same arguments and shows the dialog in the activity.
 */
package app.friend

import androidx.fragment.app.FragmentActivity
import app.binding.EditVolumeFragment
import app.click.DialogFactory

class ConfirmDialogShower(
    private val activity: FragmentActivity,
    private val text: String,
    private val onConfirm: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val dialog = DialogFactory.createDialog(EditVolumeFragment::class.java)
        dialog.configure(EnableFlagSetter)
        // Assigned before showInActivity, so the handler is already set when showing starts.
        dialog.onViewBound = ConfirmDialogBinder(activity, text, onConfirm)
        dialog.showInActivity(activity)
    }
}
