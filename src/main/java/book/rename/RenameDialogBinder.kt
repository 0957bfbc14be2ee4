package book.rename

import android.support.v4.media.f_2
import app.dialog.NiceDialogFragment
import app.ui.binding.EditFormBinding2
import app.util2.setDebouncedClickListener

class RenameDialogBinder(
    private val onConfirm: (String, String) -> Unit
) : (EditFormBinding2, NiceDialogFragment<EditFormBinding2>) -> Unit {
    override fun invoke(
        binding: EditFormBinding2,
        dialog: NiceDialogFragment<EditFormBinding2>
    ) {
        f_2.b(binding.secondInput, "binding.etBookName", binding.secondInput, 300L)
        // firstLabel cancels and secondLabel confirms. Both clicks are debounced, so a fast double
        // tap fires once.
        binding.firstLabel.setDebouncedClickListener(block = CancelClickListener(binding, dialog))
        binding.secondLabel.setDebouncedClickListener(block = ConfirmClickListener(binding, onConfirm, dialog))
    }
}
