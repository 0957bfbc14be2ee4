package app.circle.ui

import app.router2.RouteNavigator
import app.book.say.ObbeFenBookData
import com.frame.reader.manager.OpenBook
import com.mileno.book.widget.card.CardRelativeLayout
import java.lang.ref.WeakReference
import core.AppContext as AppContextHolder
import router.RouteBuilder

class OpenLastReadBookClick(
    private val readSource: ObbeFenBookData
) : (CardRelativeLayout) -> Unit {
    override fun invoke(v: CardRelativeLayout) {
        val bookMainId = readSource.bookMainId
        // Skip a missing id or the book that is already being opened
        if (bookMainId.isNullOrEmpty() || OpenBook.lastTag == bookMainId) {
            return
        }

        OpenBook.lastTag = bookMainId
        val builder = RouteBuilder.RouteBuilderBuilder()
        builder.contextRef = WeakReference(AppContextHolder.application)
        // Opens the book detail page for this book id
        RouteNavigator.open(builder, "/app/fragment_book_detail", "", bookMainId)
    }
}
