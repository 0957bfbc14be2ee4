/*
 * Wires up a rename dialog once its binding exists: the new-name field shows the soft keyboard
 * after a 300 delay, the first label cancels and the second confirms. Both go through debounced
 * listeners that share this binding and dialog.
 */
package book.rename

import app.dialog.NiceDialogFragment
import app.ui.binding.EditFormBinding2
import app.util2.setDebouncedClickListener
import app.ui.showSoftInput

class RenameDialogBinder(
    private val onConfirm: (String, String) -> Unit
) : (EditFormBinding2, NiceDialogFragment<EditFormBinding2>) -> Unit {
    override fun invoke(
        binding: EditFormBinding2,
        dialog: NiceDialogFragment<EditFormBinding2>
    ) {
        binding.secondInput.showSoftInput(delay = 300L)
        binding.firstLabel.setDebouncedClickListener(block = CancelClickListener(binding, dialog))
        binding.secondLabel.setDebouncedClickListener(block = ConfirmClickListener(binding, onConfirm, dialog))
    }
}
