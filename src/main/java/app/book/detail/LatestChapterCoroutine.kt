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
    // Requests the latest chapter by source name before opening the contents screen. The inStore
    // flag is forwarded unchanged.
    BookManager.detailRepository
        .loadLatestChapter(owner.bookId, bookSource.name)
    val navigator = RouteNavigator.bookMuluFragment(owner.bookId, owner.viewModel.bookName)
    navigator.postcard?.withBoolean("inStore", inStore)
    navigator.start()
}
