/*
 * Click handler that closes the dialog, then navigates through the bind-fragment route to the book
 * edit fragment and passes the current book's id.
 */
package app.writer

import android.widget.TextView
import app.dialog.NiceDialogFragment
import app.ui.binding.TextGroupBinding
import router.RouteBuilder

internal class SelectIdClick(
    private val dialog: NiceDialogFragment<TextGroupBinding>,
    private val owner: WriterBookCenterFragment
) : Function1<TextView, Unit> {
    override fun invoke(view: TextView) {
        dialog.dismiss()
        RouteBuilder.build("/app/bind_fragment").apply {
            withString("KEY_FRAGMENT", "/app/fragment_writer_edit_book")
            withInt("KEY_EXTRA", Int.MIN_VALUE)
            val book = with(WriterBookCenterFragment) { owner.getCurrentBook() }
            // If there is no current book, the id is sent as null.
            postcard?.withString("id", book?.id)
        }.navigate()
    }
}
