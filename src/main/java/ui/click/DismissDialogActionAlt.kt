/*
 * Wraps a gift dialog in a no-argument function that dismisses it, the same as
 * DismissDialogAction.
 */
package ui.click

import app.binding.GiftDialogBinding
import app.dialog.ViewBindingDialogFragment

class DismissDialogActionAlt(
    val dialog: ViewBindingDialogFragment<GiftDialogBinding>
): () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
