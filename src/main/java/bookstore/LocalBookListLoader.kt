/*
 * Builds a bookstore result from the locally cached books. The display type picks the descending
 * or ascending cache, and the view model's filter holder decides which books are kept. When at
 * least one book passes and the type asks for it, one recommended book is attached, taken from the
 * detail cache or else fetched from the API and then cached. The result goes to one of two
 * LiveData targets chosen by layout.
 */
package bookstore

import app.bookshelf.BookStoreData
import app.cache3.CacheStores
import app.cache.LocalBookCache
import app.http.cache.tryAwait
import book.detail2.BookDetailData
import com.mileno.book.common.bookstore.BookStoreApi

class LocalBookListLoader(private val viewModel: StoreViewModel) {

    suspend fun getLocalBookList() {
        val holder = viewModel.filterHolder
        // This read is outside the try block, so a null display type throws out of the method
        // instead of posting null.
        val t = viewModel.displayType.value!!
        // The display type decides which LiveData receives the result
        val target = if (t.isAlternateLayout()) {
            viewModel.alternateBookStoreResult
        } else {
            viewModel.bookStoreResult
        }
        try {
            val result = BookStoreData()
            val rawList = if (t.isSortWayZero()) {
                LocalBookCache.booksDesc
            } else {
                LocalBookCache.booksAsc
            }
            val bookList = mutableListOf<BookDetailData>()
            rawList.forEach {
                if (holder.predicate(it)) {
                    bookList.add(it)
                }
            }
            // When no book passes the filter, an empty BookStoreData is posted with no shelf list
            // and no recommendation.
            if (bookList.isNotEmpty()) {
                result.setBookShelfList(bookList)
                if (t.isShowLikeBook()) {
                    var recommend =
                        CacheStores.getBookDetail().getOrNull<BookDetailData>("book_store_recommend_book")
                    result.likeGuessBook = recommend
                    if (recommend == null) {
                        recommend =
                            BookStoreApi.getRecommendBooks().tryAwait {}?.data?.firstOrNull()
                        if (recommend != null) {
                            result.likeGuessBook = recommend
                            CacheStores.getBookDetail()
                                .put("book_store_recommend_book", recommend)
                        }
                    }
                }
            }
            target.postValue(result)
        } catch (e: Throwable) {
            target.postValue(null)
        }
    }
}
