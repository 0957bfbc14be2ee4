/*
 * Keeps search screen state in LiveData, plus a channel list in the companion that all instances
 * share: the in-app API search comes first, then one web channel per SearchSite entry, and each
 * channel builds a new Fragment when called.
 */
package app.search

import com.mileno.book.R
import android.os.SystemClock
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cache3.CacheStores
import app.searchdata.SearchHistoryData
import app.ui.handlers.SearchWebFragment
import com.mileno.book.common.bookstore.search.FragmentSearchApi
import app.net.JsonUtils
import app.util5.ResUtils
import websearch.SearchSite

class SearchViewModel : ViewModel() {

    val searchKey = MutableLiveData("")

    /**
     * Set to the current thread's running time in milliseconds when the ViewModel is created.
     */
    val launchTime = MutableLiveData(SystemClock.currentThreadTimeMillis())

    val hasSearched = MutableLiveData(false)

    /**
     * 搜索提示
     */
    var suggestKeyword = MutableLiveData("")

    var pageIndex = MutableLiveData(0)

    var pageCount = MutableLiveData(0)

    companion object {

        //分页
        val channels = mutableListOf(
            //api内搜索一栏在第一个位置
            SearchChannel(ResUtils.getString(R.string.app_name), SearchApiFactory)
        )

        // Runs once, when the companion is first used; appending after the API entry keeps it at
        // index 0, and each site's name is passed into its fragment's "name" argument.
        init {
            for (entry in SearchSite.sites) {
                channels.add(SearchChannel(entry.value.siteName()) {
                    SearchWebFragment().apply {
                        arguments = bundleOf("name" to entry.value.siteName())
                    }
                })
            }
        }

    }

    object SearchApiFactory : () -> Fragment {
        override fun invoke(): Fragment = FragmentSearchApi()
    }

    fun getSearchParams() : SearchHistoryData {
        val strParams = CacheStores.config.getString("KEY_SEARCH_KEY", "")
        // An empty stored string skips parsing and falls back to SearchHistoryData(1).
        val params = if (strParams.isNotEmpty()) JsonUtils.fromJson(strParams, SearchHistoryData::class.java) else null
        return params ?: SearchHistoryData(1)
    }

    data class SearchChannel(val name: String, val buildFragment: () -> Fragment)


}
