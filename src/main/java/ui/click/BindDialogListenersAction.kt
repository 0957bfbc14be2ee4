/*
 * Wires the two buttons of a timer dialog once its views are bound, handing each a listener that
 * keeps the binding and the dialog.
 */
package ui.click

import app.binding.DialogTimerBinding
import app.dialog.ViewBindingDialogFragment

class BindDialogListenersAction(private val callback: () -> Unit) : (DialogTimerBinding, ViewBindingDialogFragment<*>) -> Unit {
    override fun invoke(binding: DialogTimerBinding, dialog: ViewBindingDialogFragment<*>) {
        // The positive button's listener also carries the stored callback and the constant 0.
        binding.positiveButton.setOnClickListener(
            ListItemClickListener(
                binding,
                dialog,
                callback,
                0
            )
        )
        binding.negativeButton.setOnClickListener(
            MixedActionClickListener(
                binding,
                dialog
            )
        )
    }
}
