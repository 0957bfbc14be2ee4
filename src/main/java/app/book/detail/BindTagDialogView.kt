/*
 * Wires the tag edit dialog once its binding exists. It selects the tag field and raises the
 * keyboard after a 300 delay, and cancel dismisses the dialog.
 */
package app.book.detail

import app.binding.TagEditDialogBinding
import app.click.CallbackClickListener
import app.dialog.ViewBindingDialogFragment
import app.ui.showSoftInput

/**
 * Binds the views of the tag edit dialog.
 */
internal class BindTagDialogView(
    private val fragment: BookDetailFragment,
) : Function2<TagEditDialogBinding, ViewBindingDialogFragment<TagEditDialogBinding>, Unit> {
    override fun invoke(viewBinding: TagEditDialogBinding, dialog: ViewBindingDialogFragment<TagEditDialogBinding>) {
        viewBinding.apply {
            etTag.isSelected = true
            etTag.showSoftInput(delay = 300)

            btnCancel.setOnClickListener { dialog.dismiss() }

            // Confirm goes to a CallbackClickListener holding the binding, dialog, fragment and
            // the fixed value 1.
            tvConfirm.setOnClickListener(
                CallbackClickListener(viewBinding, dialog, fragment, 1),
            )
        }
    }
}
