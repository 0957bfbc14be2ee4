/*
 * Creates the tag dialog, bound to DialogTagBinding and configured by DialogCornerConfig, and
 * shows it inside the fragment.
 */
package book.detail

import app.dialog.NiceDialogFragment
import app.ui.binding.DialogTagBinding

internal class ShowTagDialogAction(private val fragment: FragmentBookDetail) : () -> Unit {
    override fun invoke() {
        val dialog = NiceDialogFragment<DialogTagBinding>()
        dialog.setBindingClass(DialogTagBinding::class.java)
        dialog.configure(DialogCornerConfig)
        // This callback is given the fragment, so the dialog's content can act on it once its view
        // exists.
        dialog.viewCreatedCallback = ViewCreatedCallback(fragment)
        // The dialog is added as a child of the fragment rather than of the activity.
        dialog.addToChildFragment(fragment)
    }
}
