package bookstore.search

import android.os.SystemClock
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cache3.CacheStores
import app.search.data.SearchHistoryData
import app.book3.BookSearchApi
import com.mileno.book.common.bookstore.search.FragmentSearchApi
import com.qq.e.R
import search.FragmentSearchWeb
import websearch.site.SearchSite
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.GsonUtils

class SearchViewModel : ViewModel() {

    val keyword = MutableLiveData("")

    /**
     * Thread CPU time in milliseconds, taken once when the view model is built.
     */
    val startTimeMillis = MutableLiveData(SystemClock.currentThreadTimeMillis())

    /** [startTimeMillis] under the name the web search tab restarts it by. */
    val startTime get() = startTimeMillis

    val loading = MutableLiveData(false)

    var query = MutableLiveData("")

    var selectedIndex = MutableLiveData(0)

    var page = MutableLiveData(0)

    companion object {
        // Shared by all instances and filled once when the companion initializes. Index 0 is
        // always the API search; the web sites follow in SearchSite.sites iteration order.
        @JvmField
        val channels: MutableList<SearchChannel> = ArrayList()

        init {
            channels.add(SearchChannel(StringUtils.getString(R.string.app_name)) {
                FragmentSearchApi()
            })
            SearchSite.sites.iterator().forEach {
                channels.add(SearchChannel(it.value.getSiteName()) {
                    FragmentSearchWeb().apply {
                        // The web fragment finds its site under the "name" argument.
                        arguments = bundleOf("name" to it.value.getSiteName())
                    }
                })
            }
        }
    }

    /** The API tab's result page: 1 for each new keyword, one more per [addPage] (a load-more). */
    private var resultPage = 1
    private var resultKeyword = ""

    fun addPage() {
        resultPage++
    }

    /** The server's books for [keyword] on the current result page; null when the request fails. */
    suspend fun apiSearchBooks(keyword: String): List<Any>? {
        if (keyword != resultKeyword) {
            resultKeyword = keyword
            resultPage = 1
        }
        val result = runCatching { BookSearchApi.api.searchBook(keyword, resultPage) }.getOrNull()
        return if (result?.isSuccess() == true) result.data?.data else null
    }

    data class SearchChannel(val name: String, val buildFragment: () -> Fragment)

    /**
     * Returns SearchHistoryData(1) when nothing is stored or GsonUtils.fromJson gives null.
     */
    fun loadSearchParams(): SearchHistoryData {
        val str = CacheStores.config.getString("KEY_SEARCH_KEY", "")
        val item = if (str.isNotEmpty()) GsonUtils.fromJson(str, SearchHistoryData::class.java)
        else {
            null
        } ?: SearchHistoryData(1)
        return item
    }
}
