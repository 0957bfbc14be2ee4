/*
 * Cancel click for a text dialog: it closes the dialog and switches the PenNameFragment's loading
 * state off.
 */
package app.writer

import android.widget.TextView
import app.dialog.NiceDialogFragment
import app.ui.binding.DialogTextBinding

class DialogCancelClick(
    private val dialog: NiceDialogFragment<DialogTextBinding>,
    private val fragment: PenNameFragment,
) : (TextView) -> Unit {
    override fun invoke(textView: TextView) {
        dialog.dismiss()
        fragment.setLoading(false)
    }
}
