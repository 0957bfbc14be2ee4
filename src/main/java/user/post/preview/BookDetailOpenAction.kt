package user.post.preview

import android.widget.TextView
import app.book.say.ObbeFenBookData
import com.frame.reader.manager.OpenBook
import java.lang.ref.WeakReference
import core.AppContext as AppContextHolder
import router.RouteBuilder

/**
 * Opens the detail screen for the item's book.
 */
internal class BookDetailOpenAction(
    private val item: ObbeFenBookData
) : Function1<TextView, Unit> {

    override fun invoke(p1: TextView) {
        val id = item.bookMainId
        // A null or empty id does nothing. A repeated tap on the book already recorded in
        // lastTag is ignored, so only one detail screen opens.
        if (!id.isNullOrEmpty() && OpenBook.lastTag != id) {
            OpenBook.lastTag = id
            RouteBuilder.RouteBuilderBuilder().apply {
                context = WeakReference(AppContextHolder.application)
                path("/app/fragment_book_detail")
                put("id", id)

            }.navigate()
        }
    }
}
