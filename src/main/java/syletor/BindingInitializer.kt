/*
 * Syncs the edit-info binding from a shared LogoffViewUpdater, then attaches click listeners that
 * all hold that updater, so taps read and change the same mailMode state.
 */
package syletor

import app.ui.binding.EditInfoBinding
import app.dialog.NiceDialogFragment
import app.search2.DialogActionClickListener

class BindingInitializer(
    private val owner: LogoffViewUpdater,
    private val onDismiss: () -> Unit
) : (EditInfoBinding, NiceDialogFragment<*>) -> Unit {
    override fun invoke(binding: EditInfoBinding, dialog: NiceDialogFragment<*>) {
        owner.refreshViews(binding)
        binding.hintText.setOnClickListener(DialogActionClickListener(dialog, 1))
        binding.vNext.setOnClickListener(ConfirmClickListener(owner, binding))
        binding.subtitleText.setOnClickListener(ValidateClickListener(binding, owner))
        // onDismiss is handed only to the logoff listener.
        binding.vLogoff.setOnClickListener(LogoffClickListener(binding, owner, dialog, onDismiss))
    }
}
