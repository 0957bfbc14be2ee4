/*
 * Navigates to the book score fragment route and passes the book's id under the "bookId" key.
 */
package app.author.score

import book.detail2.BookDetailData
import java.lang.ref.WeakReference
import core.AppContext as AppContextHolder
import router.Router

class BookScoreRoute(
    private val book: BookDetailData,
) : () -> Unit {
    override fun invoke() {
        Router.RouteBuilder().apply {
            // The router gets the application context, not an activity, held through a weak
            // reference.
            context = WeakReference(AppContextHolder.application)
            path("/app/fragment_book_score")
            addString(
                "bookId",
                book.bookId
            )
            navigate()
        }
    }
}
