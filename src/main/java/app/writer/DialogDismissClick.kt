/*
 * Click handler that hides the soft keyboard for the card edit input, then dismisses the dialog
 * without reading the entered text.
 */
package app.writer

import android.widget.TextView
import app.dialog.NiceDialogFragment
import app.ui.binding.CardEditBinding2

class DialogDismissClick(
    private val binding: CardEditBinding2,
    private val dialog: NiceDialogFragment<CardEditBinding2>,
) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        KeyboardUtils.hideSoftInput(binding.input)
        dialog.dismiss()
    }
}
