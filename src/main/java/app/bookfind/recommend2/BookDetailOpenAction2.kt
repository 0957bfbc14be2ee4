package app.bookfind.recommend2

import android.widget.LinearLayout
import app.book.say.ObbeFenBookData
import router.RouteBuilder
import com.frame.reader.manager.OpenBook

internal class BookDetailOpenAction2(private val viewModel: ObbeFenBookData) :
    (LinearLayout) -> Unit {
    override fun invoke(click: LinearLayout) {
        viewModel.bookMainId.let {
            // Skips null or empty ids and an id equal to OpenBook.lastTag, so repeat taps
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
