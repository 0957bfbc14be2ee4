/*
 * Shows a two-text confirm dialog over the given fragment. ConfirmDialogStyle sets its style, and
 * ConfirmDialogContent fills in the title and message and runs onConfirm.
 */
package book.find

import androidx.fragment.app.Fragment
import app.dialog.BindingDialogs
import app.ui.binding.TwoTextDialogBinding

class ShowDialogAction(
        private val fragment: Fragment,
        private val title: String,
        private val message: String,
        private val onConfirm: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val builder = BindingDialogs.create(TwoTextDialogBinding::class.java)
        builder.configure(ConfirmDialogStyle)
        builder.binder = ConfirmDialogContent(fragment, title, message, onConfirm)
        builder.show(fragment)
    }
}
