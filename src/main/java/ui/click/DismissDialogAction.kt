/*
 * Wraps a gift dialog in a no-argument function that dismisses it when called.
 */
package ui.click

import app.binding.GiftDialogBinding
import app.dialog.ViewBindingDialogFragment

class DismissDialogAction(
    val dialog: ViewBindingDialogFragment<GiftDialogBinding>
): () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
