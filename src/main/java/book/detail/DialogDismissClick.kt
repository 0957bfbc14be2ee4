/*
 * Click handler for the tag dialog that hides the soft keyboard and then dismisses the dialog.
 */
package book.detail

import android.widget.TextView
import app.dialog.NiceDialogFragment
import app.ui.binding.DialogTagBinding
import app.viewer.KeyboardUtils as KeyboardUtil

internal class DialogDismissClick(private val binding: DialogTagBinding, private val dialog: NiceDialogFragment<DialogTagBinding>) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        // The keyboard is hidden before dismissal, while the input view is still attached to the
        // window.
        KeyboardUtil.hideKeyboard(binding.inputView)
        dialog.dismiss()
    }
}
