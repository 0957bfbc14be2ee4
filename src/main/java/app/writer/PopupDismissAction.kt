/*
 * Clears the bound search bar's input and dismisses its popup when invoked; the passed TextView is
 * ignored.
 */
package app.writer

import android.widget.TextView
import app.dialog.NiceDialogFragment
import app.ui.binding.SearchBarBinding5
import util.TextClearUtil

class PopupDismissAction(
    val book: SearchBarBinding5,
    val popup: NiceDialogFragment<SearchBarBinding5>
) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        TextClearUtil.clear(book.inputText)
        popup.dismiss()
    }

}
