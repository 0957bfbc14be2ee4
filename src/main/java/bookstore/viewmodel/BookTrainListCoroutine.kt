/*
 * Builds one BookStoreData snapshot for the shelf screen and posts it to a LiveData. It can sync
 * the server shelf first. It then fills the guess-like book from the cache or a request limited to
 * 5 seconds, the book group section and the filtered shelf list, each chosen by the owner's
 * current display type and filter. owner.displayType must be set and hold a value, because it is
 * read with !!.
 */
package bookstore.viewmodel

import app.drarator.tab.BookDetailListWrapper as BookListResult
import com.mileno.book.common.bookstore.BookStoreApi
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager
import detail.model.BookInfo
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.CancellationException
import app.bookstore.data.BookStoreData
import await.AwaitTimeout
import app.http.cache.tryAwait
import app.cache3.CacheStores
import app.cache3.CacheWebBookStore
import app.bookstore.group2.BookStoreGroupWrapper
import app.cache.LocalBookStore
import app.usercenter.UserCenter

/**
 * Posts a filled BookStoreData to [target] (recommendHolder unless given). Any thrown error other than cancellation posts null instead.
 * Without [sync] the stored shelf is read as it is.
 */
suspend fun CoroutineScope.loadBookTrainList(
    owner: BookStoreViewModel,
    target: MutableLiveData<BookStoreData> = owner.recommendHolder.value,
    sync: Boolean = true
) {
    try {
        // Both sync steps finish in order before any read below.
        if (sync) {
            ServerBookStoreManager.syncServerBookStore()
            CacheWebBookStore.syncServerBooks()
        }

        val storeData = BookStoreData()
        //刷新完成后重新拿
        val displayType = owner.displayType.value!!
        //猜你喜欢
        if (displayType.isShowLikeBook()) {
            // The key is checked first, so a missing entry gives null; it is the same key that
            // loadRecommendBooks fills.
            storeData.likeGuessBook = if (CacheStores.bookDetail.contains2("book_store_recommend_book")) {
                CacheStores.bookDetail.getObject("book_store_recommend_book", BookInfo::class.java)
            } else null
            if (storeData.likeGuessBook == null) {
                // On a cache miss the request is awaited for at most 5000 ms, and its failures go
                // to the empty handler.
                val resp = tryAwait(AwaitTimeout(BookStoreApi.bookStoreGuessLike(), 5000L)) {
                    // failures are ignored
                } as BookListResult?
                var ranBook: BookInfo? = null
                resp?.data?.let {
                    ranBook = it.firstOrNull()
                }
                // Only the first returned book is used. It is cached, so later loads skip the
                // request; a null or empty list leaves likeGuessBook null.
                ranBook?.let {
                    CacheStores.bookDetail.putObject("book_store_recommend_book", it)
                    storeData.likeGuessBook = it
                }
            }
        }
        //书籍分类
        if (displayType.isBookGroupTop() && displayType.isGroupStyleDefault()) {
            // Groups load only when both display flags hold.
            val data = ServerBookStoreManager.storeRepository.loadBookGroup(4, displayType)
            storeData.bookGroupWrapper = BookStoreGroupWrapper(data)
        }
        // 分类书架: signed out, the books added on this device (LocalBookStore), as the shelf manager reads them
        val baseBookList = if (UserCenter.isLoggedIn()) ServerBookStoreManager.queryBooks(displayType)
            else if (displayType.isSortWayDefault()) LocalBookStore.getBooksByReadDate() else LocalBookStore.getBooksByCreateDate()
        // Uses whatever filter the owner holds at this moment. An empty result leaves
        // bookShelfList at its default instead of setting an empty list.
        val filteredList = baseBookList.filter { book -> owner.filter.filter(book) }
        if (filteredList.isNotEmpty()) {
            storeData.bookShelfList = filteredList
        }
        // Skips posting if the scope was cancelled in the meantime.
        if (isActive) {
            target.postValue(storeData)
        }
    } catch (e: Throwable) {
        // Cancellation is rethrown so the coroutine still stops. Any other error posts null, which
        // observers receive as a failed load.
        if (e is CancellationException) throw e
        target.postValue(null)
    }
}
