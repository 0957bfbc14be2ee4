/*
 * Builds a tab's content for the tab named by cityId and hands it to observers through two
 * LiveData streams. loadData runs two full passes one after the other in one coroutine: the first
 * sets the flag argument to true and posts only if hasContent(), and the second sets it to false
 * and always posts, so observers can receive two detail values. nextLoadData pages the guess-like
 * list into listLiveData. moreLike swaps a random page into the current detail value. All of these
 * share the page counter.
 */
package app.drarator.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mileno.book.common.drarator.DraraTorApi
import java.util.Random
import kotlinx.coroutines.launch
import app.drarator.tab.DraraTorTabDataWrapper as BookCityResult
import app.drarator.tab.BookDetailListWrapper as BookListResult
import app.http.cache.tryAwait

class DraraTorTabViewModel : ViewModel() {
    /**
     * Passed as the tab id to every request, so it should be set before any load call.
     */
    var cityId: String = ""
    /**
     * The private mutable holders are exposed read-only through the properties below; reading them
     * there forces the lazy creation during construction.
     */
    private val detailLiveData by lazy { MutableLiveData<BookCityResult>() }
    val detailLiveData1: LiveData<BookCityResult> = detailLiveData
    private val listLiveData by lazy { MutableLiveData<BookListResult>() }
    val listLiveData1: LiveData<BookListResult> = listLiveData
    /**
     * The last guess-like page requested. Each detail pass resets it to 1, and nextLoadData
     * advances it.
     */
    var page = 1
    fun loadData() {
        viewModelScope.launch {
            loadBookDetailCached()
            loadBookDetail()
        }
    }

    private suspend fun loadBookDetailCached() {
        BookCityResult().apply {
            // The banner is kept only when its list is non-empty; otherwise the field keeps the
            // BookCityResult default.
            DraraTorApi.draraTorBanner(cityId, true).tryAwait {}?.let {
                if (it.list.isNotEmpty()) {
                    banner = it
                }
            }
            page = 1
            DraraTorApi.bookGuessLike(page, tabId = cityId, isDeleteCahce = true).tryAwait {}?.let {
                if (!it.list.isNullOrEmpty()) {
                    bookLike = it.list
                }
            }
            DraraTorApi.draraTorTabDetail(cityId, true).tryAwait {}.let {
                recomment = it
            }

            DraraTorApi.shudanBookList(cityId, true).tryAwait {}.let {
                article = it
            }

            // An empty first pass is held back, so observers see nothing until the second pass
            // posts.
            if (hasContent()) {
                detailLiveData.postValue(this)
            }
        }
    }

    private suspend fun loadBookDetail() {
        BookCityResult().apply {
            DraraTorApi.draraTorBanner(cityId, false).tryAwait {}?.let {
                if (it.list.isNotEmpty()) {
                    banner = it
                }
            }
            page = 1
            DraraTorApi.bookGuessLike(page, tabId = cityId).tryAwait {}?.let {
                if (!it.list.isNullOrEmpty()) {
                    bookLike = it.list
                }
            }
            DraraTorApi.draraTorTabDetail(cityId, false).tryAwait {}.let {
                recomment = it
            }

            DraraTorApi.shudanBookList(cityId, false).tryAwait {}.let {
                article = it
            }

            // Posts even when every request failed, leaving the defaults in place.
            detailLiveData.postValue(this)
        }
    }

    fun nextLoadData() {
        viewModelScope.launch {
            // The prefix increment happens before the call: with page 1 this requests page 2 with
            // 10 per page, and on failure page drops back to 1.
            DraraTorApi.bookGuessLike(++page, perpage = 10, tabId = cityId).tryAwait {
                // a failed page load is reported and the page counter rolled back
                listLiveData.postValue(BookListResult(false))
                page--
            }?.let { list ->
                list.state = true
                listLiveData.postValue(list)
            }
        }
    }

    fun moreLike() {
        viewModelScope.launch {
            DraraTorApi.bookGuessLike(
                Random().nextInt(9) + 1, tabId = cityId
            ).tryAwait {}?.let { ls ->
                if (!ls.list.isNullOrEmpty()) {
                    // copy keeps the other sections of the current value; if nothing has been set
                    // yet, null is posted.
                    detailLiveData.postValue(detailLiveData.value?.copy(bookLike = ls.list))
                }
            }
        }
    }
}
