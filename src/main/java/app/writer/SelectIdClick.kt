package app.writer

import android.widget.TextView
import app.dialog.NiceDialogFragment
import app.ui.binding.TextGroupBinding

internal class SelectIdClick(
    private val dialog: NiceDialogFragment<TextGroupBinding>,
    private val owner: WriterBookCenterFragment
) : Function1<TextView, Unit> {
    override fun invoke(view: TextView) {
        // The dialog closes before navigating. With no current book the "id" extra is null, and
        // with no postcard it is not added.
        dialog.dismiss()
        CoroutineDelays.getRouteBuilder().apply {
            val book = WriterBookCenterFragment.getCurrentBook(owner)
            postcard?.withString("id", book?.getBookId())
        }.navigate()
    }
}
