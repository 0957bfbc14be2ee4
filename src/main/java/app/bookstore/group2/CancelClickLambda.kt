/*
 * Cancel handler for the group-name dialog: it hides the soft keyboard from the input field, then
 * closes the dialog without moving any books.
 */
package app.bookstore.group2

import android.widget.TextView
import app.dialog.NiceDialogFragment
import app.ui.binding.SearchCardBinding
import app.viewer.KeyboardUtils

internal class CancelClickLambda(private val binding: SearchCardBinding, private val dialog: NiceDialogFragment<SearchCardBinding>) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        KeyboardUtils.hideKeyboard(binding.etInput)
        dialog.dismiss()
    }
}
