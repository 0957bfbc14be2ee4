package app.circle.ui

import app.router2.RouteNavigator
import android.widget.LinearLayout
import app.book.say.ObbeFenBookData
import com.frame.reader.manager.OpenBook
import java.lang.ref.WeakReference
import core.AppContext as AppContextHolder
import router.RouteBuilder

class OpenLastReadBookLinearClick(
    private val readSource: ObbeFenBookData
) : (LinearLayout) -> Unit {
    override fun invoke(v: LinearLayout) {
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
