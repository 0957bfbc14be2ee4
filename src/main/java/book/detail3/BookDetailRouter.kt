/*
 * Click handler that opens the book detail route for the host's bookMainId. A null or empty id
 * does nothing, and an id equal to FragmentBookStoreGroupDetail.pendingTag is ignored, so a second
 * tap with the same id is skipped while the tag still holds it.
 */
package book.detail3

import app.router2.RouteNavigator
import androidx.cardview.widget.CardView
import app.book.say.ObbeFenBookData
import core.AppContext as AppContextHolder
import router.RouteBuilder
import com.frame.reader.manager.FragmentBookStoreGroupDetail
import java.lang.ref.WeakReference

class BookDetailRouter(private val host: ObbeFenBookData) : (CardView) -> Unit {
    override fun invoke(it: CardView) {
        val item = host.bookMainId ?: return
        if (item.isEmpty() || FragmentBookStoreGroupDetail.pendingTag == item) return
        FragmentBookStoreGroupDetail.pendingTag = item
        val builder = RouteBuilder.Builder()
        // Held weakly and set to the application, not the clicked view's context.
        builder.context = WeakReference(AppContextHolder.application)
        RouteNavigator.open(builder, "/app/fragment_book_detail", "id", item)
    }
}
