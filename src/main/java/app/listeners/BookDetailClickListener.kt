package app.listeners

import android.view.View
import app.book.say.ObbeFenBookData
import app.router3.Request

/**
 * A book row of a post's header (case 0: circle and score posts, case 1: recommendations): opens the
 * book's detail page.
 */
class BookDetailClickListener(private val book: ObbeFenBookData, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (action == 0 || action == 1) {
            Request.RequestBuilder("/app/fragment_book_detail").putStringExtra("id", book.bookId).start()
        }
    }
}
