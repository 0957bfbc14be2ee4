/*
 * Sets up the tag-entry dialog. It marks the tag field as selected and opens the keyboard for it
 * after 300 ms. It then wires the confirm and add buttons to click listeners that get the binding
 * and the dialog, and only the add listener also gets the fragment.
 */
package app.bookscore

import app.dialog.ViewBindingDialogFragment
import app.binding.TagDialogBinding
import app.ui.showSoftInput
import ui.click.ActionClickListener3
import ui.click.BookDialogClickListener

class TagDialogBinder(private val fragment: FragmentBookScore) :
    (TagDialogBinding, ViewBindingDialogFragment<TagDialogBinding>) -> Unit {
    override fun invoke(viewBinding: TagDialogBinding, baseNiceDialog: ViewBindingDialogFragment<TagDialogBinding>) {
        viewBinding.etTag.isSelected = true
        viewBinding.etTag.showSoftInput(delay = 300L)
        viewBinding.confirmButton.setOnClickListener(BookDialogClickListener(viewBinding, baseNiceDialog, 3))
        viewBinding.addButton.setOnClickListener(ActionClickListener3(viewBinding, baseNiceDialog, fragment, 1))
    }
}
