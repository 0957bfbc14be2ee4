/*
 * Assembles a BookStoreData snapshot for the wall list and posts it to wallResult, or posts null
 * to wallError on any throwable. The bookshelf is refreshed before the web cache sync and the
 * server book refresh. The recommended book is taken from the cache, or else fetched with a 5000
 * ms timeout and then cached. Book groups are loaded in a page of four when displayType asks for
 * them. The shelf is then filtered by the view model's predicate.
 */
package bookstore

import app.bookshelf.BookStoreData
import app.cache3.CacheStores
import app.cache3.CacheWebBookStore as WebBookCacheStore
import app.http.cache.TimeoutAwait
import app.http.cache.tryAwait
import book.detail2.BookDetailData
import bookgroup.BookGroupWrapper
import com.mileno.book.common.bookstore.BookStoreApi
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.BookWallListContinuation(viewModel: StoreViewModel) {
    try {
        ServerBookStoreManager.refreshBookShelf()
        WebBookCacheStore.syncServerBooks()
        ServerBookStoreManager.refreshServerBooks()
        val bookStoreData = BookStoreData()
        // The !! throws when displayType is unset, which the catch turns into a wallError post.
        val displayType = viewModel.displayType.value!!
        if (displayType.isShowLikeBook) {
            var recommendBook: BookDetailData? = if (CacheStores.getBookDetail().contains("book_store_recommend_book"))
                CacheStores.getBookDetail().getObject<BookDetailData>("book_store_recommend_book", BookDetailData::class.java) else null
            bookStoreData.likeGuessBook = recommendBook
            if (recommendBook === null) {
                // A null result or an empty list leaves likeGuessBook null and writes nothing to
                // the cache.
                recommendBook = TimeoutAwait(BookStoreApi.getRecommendBooks(), 5000L).tryAwait(BookWallListErrorHandler)?.data?.firstOrNull()
                if (recommendBook != null) {
                    CacheStores.getBookDetail().putObject("book_store_recommend_book", recommendBook)
                    bookStoreData.likeGuessBook = recommendBook
                }
            }
        }
        if (displayType.isBookGroupTop && displayType.isBookGroupStyleZero) {
            val pageSize = 4
            val wrapper = ServerBookStoreManager.getGroupLoader().loadBookGroups(pageSize, displayType)
            bookStoreData.bookGroupWrapper = BookGroupWrapper(wrapper)
        }
        val bookShelf = ServerBookStoreManager.getBookShelf(displayType)
        val resultList = bookShelf.filter { viewModel.filter.predicate(it) }
        // If nothing passes the filter, the default bookShelfList is left in place.
        if (resultList.isNotEmpty()) {
            bookStoreData.bookShelfList = resultList
        }
        // Posting is skipped once the scope is cancelled.
        if (this.isActive) {
            viewModel.wallResult.postValue(bookStoreData)
        }
    } catch (t: Throwable) {
        viewModel.wallError.postValue(null)
    }
}
