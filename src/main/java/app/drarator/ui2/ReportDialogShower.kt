/*
 * Shows a two-button report dialog in the given fragment and wires both buttons once the dialog's
 * view binding exists. ReportDialogShower creates the dialog, applies the bottom-aligned setup and
 * hands it an onViewBound lambda. That lambda puts a DirectSearchStrategy on the first button and
 * a FallbackSearchStrategy on the second. FallbackSearchStrategy dismisses the dialog and starts
 * ReportDialogAction for the second id.
 */
package app.drarator.ui2

import android.view.View
import androidx.fragment.app.Fragment
import app.binding.ReportButtonsBinding
import app.click.DialogFactory
import app.dialog.ViewBindingDialogFragment
import androidx.fragment.app.DialogFragment
import app.friend.ReportDialogAction

class ReportDialogShower(
    private val fragment: Fragment,
    private val firstActionId: String?,
    private val secondActionId: String?,
    private val callback: (() -> Unit)?
) : () -> Unit {

    override fun invoke() {
        val dialog = DialogFactory.createDialog(ReportButtonsBinding::class.java)
        dialog.config(ReportDialogCancelInit)
        // This runs only after binding and receives the dialog fragment itself, so each listener
        // can dismiss it. The first id is paired with 0 and the second id with the callback.
        val onViewBound = { dialogViewBinding: ReportButtonsBinding, f: ViewBindingDialogFragment<ReportButtonsBinding> ->
            val firstButton = dialogViewBinding.firstButton
            DirectSearchStrategy(f, fragment, firstActionId, 0).also {
                val onClickListener: View.OnClickListener = it
                firstButton.setOnClickListener(onClickListener)
            }
            dialogViewBinding.secondButton.setOnClickListener(
                 FallbackSearchStrategy(f, fragment, secondActionId, callback)
            )
        }
        dialog.onViewBound = onViewBound
        dialog.showInFragment(fragment)
    }
}

/**
 * The report dialog's second button: closes the dialog and reports the post's author ([uuid]) with
 * the user report's reasons; [callback] runs once that report is sent.
 */
class FallbackSearchStrategy(
    private val dialog: DialogFragment,
    private val fragment: Fragment,
    private val uuid: String?,
    private val callback: (() -> Unit)?
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        // orEmpty sends a null id as an empty string, and OptionalAction turns a null callback
        // into a no-op.
        ReportDialogAction(fragment.requireActivity(), uuid.orEmpty(), OptionalAction(callback)).invoke()
    }
}
