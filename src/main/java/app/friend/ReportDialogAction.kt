/*
 * Builds an options dialog for one user's uuid and shows it in the activity. EnableDialogAction
 * configures the dialog, and an OptionsDialogBinder holding activity, uuid and onConfirm is
 * attached as onViewBound before the show call.
 */
package app.friend

import androidx.fragment.app.FragmentActivity
import app.binding.OptionsDialogBinding as ReportDialogBinding
import app.click.DialogFactory

class ReportDialogAction(
    private val activity: FragmentActivity,
    private val uuid: String,
    private val onConfirm: (() -> Unit)?
): () -> Unit {

    override fun invoke() {
        val dialog = DialogFactory.createDialog(ReportDialogBinding::class.java)

        dialog.configure(EnableDialogAction)

        val binder = OptionsDialogBinder(activity, uuid, onConfirm)
        dialog.onViewBound = binder

        dialog.showInActivity(activity)
    }
}
