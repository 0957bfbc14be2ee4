package bookstore.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.bookstore.data.BookStoreData
import app.bookstore.data.BookStoreDisplayType
import app.cache3.CacheStores
import app.drarator.tab.BookDetailListWrapper as BookListResult
import app.http.cache.tryAwait
import await.AwaitTimeout
import com.mileno.book.common.bookstore.BookStoreApi
import kotlinx.coroutines.coroutineScope

class BookStoreViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Must be assigned before loadBookTrainList runs, which reads its value with !!.
     */
    lateinit var displayType: LiveData<BookStoreDisplayType>

    private val trainListObserveHolder = lazy { MutableLiveData<BookStoreData>() }
    /**
     * Reading .value forces the lazy at construction, so the exposed LiveData is the holder's
     * instance.
     */
    val trainList: LiveData<BookStoreData> = trainListObserveHolder.value

    val recommendHolder = lazy { MutableLiveData<BookStoreData>() }
    val recommend: LiveData<BookStoreData> = recommendHolder.value

    /** 筛选书籍的状态 */
    var filter: BookStoreFilter = BookStoreFilter.AllFilter

    /** The signed-in shelf in the first display type: synced, then posted to [trainList]. */
    suspend fun loadAllBooks() = coroutineScope { loadBookTrainList(this@BookStoreViewModel, trainListObserveHolder.value) }

    /** The signed-out shelf: the stored one, unsynced, posted where the display type shows it. */
    suspend fun loadDisplayBooks() = coroutineScope {
        val target = if (displayType.value!!.isTypeTwo()) recommendHolder.value else trainListObserveHolder.value
        loadBookTrainList(this@BookStoreViewModel, target, sync = false)
    }

    /** The guess-like book, asked for (5 s at most) and cached when none is, for the shelf loads to show. */
    suspend fun loadRecommendBooks() {
        if (displayType.value!!.isShowLikeBook() && !CacheStores.bookDetail.contains2(RECOMMEND_KEY)) {
            val response = tryAwait(AwaitTimeout(BookStoreApi.bookStoreGuessLike(), 5000L)) {} as BookListResult?
            response?.data?.firstOrNull()?.let { CacheStores.bookDetail.putObject(RECOMMEND_KEY, it) }
        }
    }

    private companion object {
        const val RECOMMEND_KEY = "book_store_recommend_book"
    }
}
