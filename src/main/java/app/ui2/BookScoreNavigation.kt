/*
 * When invoked, opens the book score fragment through the router, passing the book's id as the
 * bookId string extra and using the application as context.
 */
package app.ui2

import app.router3.AppHolder
import app.router3.Request
import detail.model.BookInfo
import java.lang.ref.WeakReference

class BookScoreNavigation(private val args: BookInfo) : Function0<Unit> {
    override fun invoke() {
        val builder = Request.RequestBuilder()
        builder.contextRef = WeakReference(AppHolder.application)
        builder.setUri("/app/fragment_book_score")
        builder.putStringExtra("bookId", args.bookId)
        builder.start()
    }
}
