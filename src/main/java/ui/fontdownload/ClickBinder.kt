/*
 * Binds the click dialog's view: both buttons get listeners built from the shared fragment state
 * and the value 1, and the label shows the state's text.
 */
package ui.fontdownload

import app.binding.DialogClickBinding
import app.click2.DispatchingClickListener
import app.dialog.ViewBindingDialogFragment
import ui.click.DispatchClickListener

class ClickBinder(val holder: FragmentState) : (DialogClickBinding, ViewBindingDialogFragment<DialogClickBinding>) -> Unit {

    override fun invoke(binding: DialogClickBinding, dialog: ViewBindingDialogFragment<DialogClickBinding>) {
        binding.run {
            // Only this listener also receives the dialog itself.
            btnDialogAction.setOnClickListener(DispatchClickListener(dialog, holder, 1))
            tvLabel.text = holder.label
            btnAction.setOnClickListener(DispatchingClickListener(holder, 1))
        }
    }
}
