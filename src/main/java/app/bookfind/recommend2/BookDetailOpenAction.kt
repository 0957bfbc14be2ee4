package app.bookfind.recommend2

import app.book.say.ObbeFenBookData
import router.RouteBuilder
import com.frame.reader.manager.OpenBook
import com.mileno.book.widget.card.CardRelativeLayout

internal class BookDetailOpenAction(private val viewModel: ObbeFenBookData) :
    (CardRelativeLayout) -> Unit {
    override fun invoke(click: CardRelativeLayout) {
        viewModel.bookMainId.let {
            // Ignores null or empty ids and the id already in OpenBook.lastTag, so repeat taps
            // navigate once.
            if (!it.isNullOrEmpty() && it != OpenBook.lastTag) {
                OpenBook.lastTag = it
                RouteBuilder
                    .create("/app/fragment_book_detail")
                    .withString("id", it)
                    .navigate()
            }
        }
    }

}
