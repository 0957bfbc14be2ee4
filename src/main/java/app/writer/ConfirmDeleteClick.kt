/*
 * Click handler for a confirm button that first closes the dialog, then passes the stored owner
 * fragment and book item to WriterBookCenterFragment.confirmDelete.
 */
package app.writer

import android.widget.TextView
import app.dialog.NiceDialogFragment
import app.ui.binding.TextGroupBinding
import writer.WriterBookData

internal class ConfirmDeleteClick(private val dialog: NiceDialogFragment<TextGroupBinding>, private val owner: WriterBookCenterFragment,
                                  private val item: WriterBookData) :
    Function1<TextView, Unit> {
    override fun invoke(view: TextView) {
        dialog.dismiss()
        WriterBookCenterFragment.confirmDelete(
            owner,
            item
        )
    }
}
