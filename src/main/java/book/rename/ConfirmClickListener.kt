/*
 * Confirm action for the rename dialog: a non-empty new name from the second field goes to
 * onConfirm with the first field's text, then the dialog closes; an empty name shows an error and
 * keeps it open.
 */
package book.rename

import android.widget.TextView
import app.dialog.NiceDialogFragment
import app.input.hideKeyboard
import app.ui.binding.EditFormBinding2
import app.ui.ToastUtils2

class ConfirmClickListener(
    private val binding: EditFormBinding2,
    private val onConfirm: (String, String) -> Unit,
    private val dialog: NiceDialogFragment<EditFormBinding2>
) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        val src = binding.secondInput.text.toString()
        if (src.isNotEmpty()) {
            val oldName = binding.firstInput.text.toString()
            binding.secondInput.hideKeyboard()
            // Argument order is the new name first, then the old name.
            onConfirm.invoke(src, oldName)
            dialog.dismiss()
        } else {
            ToastUtils2.showError("请告诉我书名")
        }
    }
}
