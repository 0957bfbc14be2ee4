/*
 * Creates a dialog bound to TagEditDialogBinding, applies the 30dp horizontal margin config,
 * attaches BindTagDialogView as the view binder, then shows the dialog in the fragment.
 */
package app.book.detail

import app.binding.TagEditDialogBinding
import app.dialog.ViewBindingDialogFragment

/**
 * Opens the tag edit dialog.
 */
internal class ShowTagEditDialog(
    private val fragment: BookDetailFragment,
) : Function0<Unit> {
    override fun invoke() {
        val dialog = ViewBindingDialogFragment<TagEditDialogBinding>().apply {
            setBindingClass(TagEditDialogBinding::class.java)
            configure(TagDialogRadiusConfig)
            onViewBound = BindTagDialogView(fragment)
        }
        dialog.showInFragment(fragment)
    }
}
