/*
 * Closes a card-form dialog when a text view is clicked, hiding the soft keyboard from its input
 * field first.
 */
package app.chat.ui

import android.widget.TextView
import app.dialog.NiceDialogFragment
import app.ui.binding.CardFormBinding
import com.blankj.utilcode.util.KeyboardUtils

class DismissClickListener(
    private val binding: CardFormBinding,
    private val dialog: NiceDialogFragment<CardFormBinding>
) : Function1<TextView, Unit> {
    override fun invoke(view: TextView) {
        KeyboardUtils.hideSoftInput(binding.inputText)
        dialog.dismiss()
    }
}
