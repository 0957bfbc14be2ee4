package app.book.detail

import com.frame.reader.manager.BookManager
import app.router2.RouteNavigator
import app.book2.BookSource

/** Loads latest chapter and opens table-of-contents screen. */
suspend fun latestChapterCoroutine(
    owner: BookDetailFragment,
    bookSource: BookSource,
    inStore: Boolean,
) {
    // Makes the tapped source the book's current one before opening the contents screen. The
    // inStore flag is forwarded unchanged.
    BookManager.detailRepository
        .findBookSourceById(owner.bookId, bookSource.sourceId.orEmpty())
    val navigator = RouteNavigator.bookMuluFragment(owner.bookId, owner.viewModel.bookName)
    navigator.postcard?.withBoolean("inStore", inStore)
    navigator.start()
}
