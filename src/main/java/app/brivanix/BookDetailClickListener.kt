/*
 * Handles a tap on a book card. It reads the book's id and ignores the tap when the id is null,
 * empty or equal to OpenBook.lastTag. Otherwise it stores the id in OpenBook.lastTag and routes to
 * the book detail fragment with the id as the "id" argument.
 */
package app.brivanix

import android.widget.RelativeLayout
import book.detail2.BookDetailData
import com.frame.reader.manager.OpenBook
import core.AppContext as AppContextHolder
import router.RouteBuilder

class BookDetailClickListener(private val bookItem: BookDetailData) :
    Function1<RelativeLayout, Unit> {

    override fun invoke(layout: RelativeLayout) {
        val id = bookItem.bookId
        val lastReadChapter = bookItem.lastReadChapter
        if (id.isNullOrEmpty()) {
            return
        }
        // While OpenBook.lastTag still holds this id, repeated taps on the same book are
        // ignored.
        if (OpenBook.lastTag == id) {
            return
        }
        OpenBook.lastTag = id ?: ""
        RouteBuilder.build("/app/fragment_book_detail").withString("id", id).navigate(AppContextHolder.application)
    }
}
