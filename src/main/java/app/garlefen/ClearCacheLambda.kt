package app.garlefen

import android.widget.TextView
import app.garlefen.BookMenuDialog.BookInfo
import app.router2.RouteNavigator

/** Opens the book's reward (打赏) page, as the book detail page's reward actions do, and closes the dialog. */
class ClearCacheLambda(
    private val bookInfo: BookInfo,
    private val menu: BookMenuDialog
) : Function1<TextView, Unit> {
    override fun invoke(it: TextView) {
        RouteNavigator.bookDashangFragment(bookInfo.bookId).navigate()
        menu.dialog?.dismiss()
    }
}
