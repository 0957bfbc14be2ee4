/*
 * A no-argument callback that dismisses the gift dialog it was built with.
 */
package app.listeners

import app.dialog.NiceDialogFragment
import app.binding.GiftDialogBinding

internal class DismissNiceAction(private val dialog: NiceDialogFragment<GiftDialogBinding>) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
