/*
 * Sets up the book-name dialog once its binding exists. It opens the soft keyboard on the name
 * field, wires the confirm button through FindClickListener with onConfirm and the dialog, and
 * wires the cancel text through ViewActionClickListener.
 */
package bookdialog

import app.dialog.ViewBindingDialogFragment
import app.binding.DialogBookNameBinding
import app.ui.showSoftInput
import ui.click.FindClickListener
import ui.click.ViewActionClickListener

internal class BookNameDialogInit(
    private val onConfirm: (name: String, author: String) -> Unit,
) : (DialogBookNameBinding, ViewBindingDialogFragment<DialogBookNameBinding>) -> Unit {

    override fun invoke(binding: DialogBookNameBinding, baseNiceDialog: ViewBindingDialogFragment<DialogBookNameBinding>) {
        binding.etBookName.showSoftInput(1, 300L)
        binding.btnConfirm.setOnClickListener(FindClickListener(binding, onConfirm, baseNiceDialog, 2))
        binding.tvCancel.setOnClickListener(ViewActionClickListener(binding, baseNiceDialog, 5))
    }
}
