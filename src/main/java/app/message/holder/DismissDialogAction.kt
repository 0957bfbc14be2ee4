/*
 * Zero-argument callback that dismisses the envelope dialog it was built with, for places that
 * expect a plain function.
 */
package app.message.holder

import app.binding.EnvelopeBinding
import app.dialog.ViewBindingDialogFragment

class DismissDialogAction(private val dialog: ViewBindingDialogFragment<EnvelopeBinding>) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
    }

}
