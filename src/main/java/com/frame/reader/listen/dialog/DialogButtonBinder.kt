/*
 * Wires a two-button dialog: cancel only dismisses it, while confirm dismisses it and then runs
 * the onConfirm callback.
 */
package com.frame.reader.listen.dialog

import binding.ListenButtonBinding
import app.dialog.ViewBindingDialogFragment

class DialogButtonBinder(
    private val onConfirm: () -> Unit
) : (ListenButtonBinding, ViewBindingDialogFragment<ListenButtonBinding>) -> Unit {

    override fun invoke(binding: ListenButtonBinding, baseDialog: ViewBindingDialogFragment<ListenButtonBinding>) {
        binding.cancelButton.setOnClickListener { baseDialog.dismissAllowingStateLoss() }
        binding.confirmButton.setOnClickListener {
            // Dismissal is requested first, so onConfirm always runs after the dismiss call.
            baseDialog.dismissAllowingStateLoss()
            onConfirm.invoke()
        }
    }
}
