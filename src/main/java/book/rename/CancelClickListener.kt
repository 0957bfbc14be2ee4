/*
 * Cancel action for the rename dialog: hides the keyboard from the new-name field, then dismisses
 * the dialog without calling the confirm callback.
 */
package book.rename

import android.widget.TextView
import app.dialog.NiceDialogFragment
import app.input.hideKeyboard
import app.ui.binding.EditFormBinding2

class CancelClickListener(
    private val binding: EditFormBinding2,
    private val dialog: NiceDialogFragment<EditFormBinding2>
) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        binding.secondInput.hideKeyboard()
        dialog.dismiss()
    }
}
