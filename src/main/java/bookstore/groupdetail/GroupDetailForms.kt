package bookstore.groupdetail

import app.bookstore.group.BookStoreGroupViewModel
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager
import refreshlist.BaseRefreshListFragment
import refreshlist.RefreshLoadMoreHelper

/** The group page's shelf calls, in the forms it uses: a pinned book is set or cleared, selected books deleted. */
suspend fun ServerBookStoreManager.changeBook(bookId: String?) = addBookTop(bookId)

suspend fun ServerBookStoreManager.removeBook(bookId: String?) = deleteBookTop(bookId)

suspend fun ServerBookStoreManager.deleteBooks(bookIds: List<String>) = deleteBook(bookIds)

/** The view model's list mode and title, in the call forms the group page uses. */
fun BookStoreGroupViewModel.isListMode() = isListMode

fun BookStoreGroupViewModel.getTitleLiveData() = titleLiveData

/** Closes the loading dialog that setLoading opened. */
fun BaseRefreshListFragment.onFinished() = hideLoading()

/** Paging in the forms the group page calls: the next page, and page 1 starting clean. */
fun RefreshLoadMoreHelper.nextPage() = incrementPage()

/** A load of more pages still running would append to the reloaded first page: it is cancelled. */
fun RefreshLoadMoreHelper.prepareRefresh() {
    loadMoreJob?.cancel()
}
