/*
 * Wires the two option rows of a button dialog. The first and second options each get a click
 * listener holding the same dialog, the owning WriterInfoFragment and the code 7. The two listener
 * types differ.
 */
package app.writer

import app.binding.DialogButtonBinding
import app.dialog.ViewBindingDialogFragment
import ui.click.DialogClickListener
import ui.click.MixedActionClickListener

class DialogButtonBinder(val owner: WriterInfoFragment) :
    (DialogButtonBinding, ViewBindingDialogFragment<DialogButtonBinding>) -> Unit {
    override fun invoke(
        dialogBinding: DialogButtonBinding, dialog: ViewBindingDialogFragment<DialogButtonBinding>
    ) {
        dialogBinding.tvFirstOption.setOnClickListener(
            DialogClickListener(
                dialog, owner, 7
            )
        )
        dialogBinding.tvSecondOption.setOnClickListener(
            MixedActionClickListener(
                dialog, owner, 7
            )
        )
    }
}
