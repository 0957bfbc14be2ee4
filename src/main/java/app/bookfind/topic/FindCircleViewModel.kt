/*
 * Loads the book-circle feed for a given t in two passes, cached and then network, and posts each
 * result to liveData. Each posted list starts with an order header for the current page, then the
 * posts, with a spacer and the popular-columns row placed after the first post. loadCircleData
 * fetches that columns row first, then runs the cache read and the network read one after the
 * other in a single coroutine. setOrderLoadCircleData repeats the cache-then-network sequence
 * inline, with a 100 ms pause between the two, and reuses whatever columns row was stored earlier.
 * A failed or timed-out request (5000 ms) leaves its result null, so that pass posts only the
 * header.
 */
package app.bookfind.topic

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ad.model.ItemStyle as DisplayParams
import adapter.NullSafeList
import app.book.say.ObbeFenItem
import app.column.ColumnItemData
import app.http.cache.TimeoutAwait
import app.http.cache.tryAwait
import app.util.dp
import com.mileno.book.common.bookfind.BookFindApi
import com.mileno.book.common.bookfind.circle.provider.FindSaysOrderProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FindCircleViewModel : ViewModel() {

    var job: Job? = null

    /**
     * The LiveData is created on the first read of liveData.
     */
    private val liveDataLazy = lazy {
        MutableLiveData<NullSafeList<Any>>()
    }

    val liveData: MutableLiveData<NullSafeList<Any>> get() = liveDataLazy.value
    var page = 1
    /**
     * Each call reads page and orderFlag.value when it builds its request, so set them before
     * calling a loader.
     */
    val orderFlag = MutableLiveData(false)

    /** The popular columns' row (FindColumnProvider: its more link and the first two columns), listed after the first post. */
    private var columns: ColumnItemData? = null

    private suspend fun readCacheData(t: Int) {
        val bookWalls = NullSafeList<Any>()
        val key = BookFindApi.bookCircleList(
            t, page, orderFlag.value, true
        )
        val gitBookArticle = TimeoutAwait(key, 5000).tryAwait {
            // failures leave the result null
        }

        // The header goes in even when the request fails, so the list is never empty.
        bookWalls.add(FindSaysOrderProvider.OrderItem(page))

        val list = gitBookArticle?.saysList

        if (!list.isNullOrEmpty()) {
            addSaysList(bookWalls, list)
        }

        if (bookWalls.isNotEmpty()) {
            liveData.postValue(bookWalls)
        }
    }

    private suspend fun readNetData(t: Int) {
        val bookWalls = NullSafeList<Any>()
        val key = BookFindApi.bookCircleList(
            t, page, orderFlag.value, false
        )
        val gitBookArticle = TimeoutAwait(key, 5000).tryAwait {
            // failures leave the result null
        }

        bookWalls.add(FindSaysOrderProvider.OrderItem(page))

        val listNext = gitBookArticle?.saysList

        if (!listNext.isNullOrEmpty()) {
            addSaysList(bookWalls, listNext)
        }
        // This pass always posts, so its list replaces the one from the cache read.
        liveData.postValue(bookWalls)
    }

    // Adds the items with a "says_1st" spacer after the first one.
    fun addSaysList(bookWalls: NullSafeList<Any>, list: List<ObbeFenItem>) {
        if (list.isNotEmpty()) {
            bookWalls.add(list[0])
            bookWalls.add(DisplayParams("says_1st", paddingTop = 8f.dp))
            columns?.let { bookWalls.add(it) }
            // subList(1, size) is empty for a one-item list. Three items give item0, spacer,
            // the columns' row, item1, item2.
            bookWalls.addAll(list.subList(1, list.size))
        }
    }

    fun loadCircleData(t: Int) {
        viewModelScope.launch {
            // The columns row must be set before the reads so addSaysList can insert it. If the
            // fetch fails, columns becomes null and the row is left out. getOrNull lets a list
            // with fewer than two columns fill the missing slots with null.
            columns = BookFindApi.columList(1, 2, noCache = true).tryAwait { }
                ?.let { ColumnItemData(it.columnList?.getOrNull(0), it.columnList?.getOrNull(1)) }
            readCacheData(t)
            readNetData(t)
        }
    }

    fun setOrderLoadCircleData(t: Int) {
        viewModelScope.launch {
            val bookWalls = NullSafeList<Any>()
            val cacheKey = BookFindApi.bookCircleList(
                t, page, orderFlag.value, true
            )
            val gitBookArticle = TimeoutAwait(cacheKey, 5000).tryAwait {
                // failures leave the result null
            }

            bookWalls.add(FindSaysOrderProvider.OrderItem(page))

            val list = gitBookArticle?.saysList

            if (!list.isNullOrEmpty()) {
                addSaysList(bookWalls, list)
            }

            liveData.postValue(bookWalls)

            // The cached list is posted, then after 100 ms the network request starts.
            delay(100)

            val key = BookFindApi.bookCircleList(
                t, page, orderFlag.value, false
            )
            val gitBookArticleNet = TimeoutAwait(key, 5000).tryAwait {
                // failures leave the result null
            }

            // The same list instance is cleared and rebuilt from the network result.
            bookWalls.clear()

            bookWalls.add(FindSaysOrderProvider.OrderItem(page))

            val listNext = gitBookArticleNet?.saysList

            if (!listNext.isNullOrEmpty()) {
                addSaysList(bookWalls, listNext)
            }
            liveData.postValue(bookWalls)
        }
    }

}
