/*
 * Closes the menu dialog, then opens the book share screen with the current book id, using the
 * application as navigation context.
 */
package app.listeners

import android.widget.TextView
import app.dialog.NiceDialogFragment
import core.AppContext as AppContextHolder
import router.RouteBuilder
import app.ui.binding.TextRowBinding2
import com.frame.reader.manager.BookManager as ReaderManager
import java.lang.ref.WeakReference

internal class ShareBookClickListener(private val dialog: NiceDialogFragment<TextRowBinding2>) :
    (TextView) -> Unit {
    override fun invoke(view: TextView) {
        dialog.dismiss()
        // The route is built fully inside apply, and navigate is called on the finished builder.
        RouteBuilder().apply {
            context = WeakReference(AppContextHolder.application)
            path("/app/fragment_book_share")
            put("id", ReaderManager.getBookId())
        }.navigate()
    }
}
