/*
 * Reacts to a route result that carries an "item" extra. It saves that book source for the owner's
 * book, then opens the contents screen with an inStore flag.
 */
package app.book.detail

import com.frame.reader.manager.BookManager
import app.router3.RouteResult
import app.router2.RouteNavigator
import app.book2.BookSource

/** Handles detail intent by saving book source and opening the table of contents. */
class DetailIntentHandler(private val owner: BookDetailFragment) : (RouteResult) -> Unit {
    override fun invoke(result: RouteResult) {
        if (result.hasExtras("item")) {
            // May be null, and is saved anyway.
            val bookSource = result.data?.getParcelableExtra<BookSource?>("item")
            BookManager.detailRepository
                .saveBookSource(owner.bookId, bookSource)
            // False whenever the detail state or book info is null.
            val inStore = owner.viewModel.stateFlow.value?.bookDetail?.book_info?.isInBookShelf() ?: false
            val navigator = RouteNavigator.bookMuluFragment(owner.bookId, owner.viewModel.bookName)
            // With a null postcard the flag is dropped, but navigation still starts.
            navigator.postcard?.withBoolean("inStore", inStore)
            navigator.start()
        }
    }
}
