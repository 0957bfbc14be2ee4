/*
 * Holds the tab's page state and fills its first screen from four DraraTorApi requests: banner,
 * guess-like page 1, tab detail and book list. readCacheData and readNetData issue the same four
 * requests, passing true or false as the cache flag, and each builds one DraraTorTabDataWrapper
 * that it posts to the page LiveData. Both reset pageIndex to 1, which the paging extensions in
 * other files then advance. Paging results go to the separate moreLiveData.
 */
package drarator.tab.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.drarator.tab.DraraTorTabDataWrapper
import app.drarator.tab.BookDetailListWrapper
import app.http.cache.tryAwait
import com.mileno.book.common.drarator.DraraTorApi

// 子栏目页 ViewModel：负责栏目分页、猜你喜欢翻页与缓存/网络首屏填充。
class DraraTorTabViewModel() : ViewModel() {

    /**
     * Passed to every DraraTorApi request, so it must be set before any load runs.
     */
    var cityId: String = ""

    private val pageLiveDataLazy = lazy { MutableLiveData<DraraTorTabDataWrapper>() }

    /**
     * getPageLiveData forces the lazy here at construction, so pageLiveDataLazy must stay declared
     * above this line or it is still null when this initializer runs.
     */
    private val pageLiveData: LiveData<DraraTorTabDataWrapper> = getPageLiveData()

    fun getPageLiveData() = pageLiveDataLazy.value

    val moreLiveDataLazy = lazy {
        MutableLiveData<BookDetailListWrapper>()
    }
    /**
     * Also forced at construction, so this and moreLiveDataLazy.value are the same object.
     */
    val moreLiveData: LiveData<BookDetailListWrapper> = moreLiveDataLazy.value

    /**
     * Last guess-like page loaded; the read functions reset it to 1.
     */
    var pageIndex = 1

}

suspend fun DraraTorTabViewModel.readCacheData() {

    val bookData = DraraTorTabDataWrapper()
    // The empty onError leaves a failed request as null, and the null check below skips it.
    var draraTorBanner = DraraTorApi.draraTorBanner(cityId, true).tryAwait(onError = {

    })

    // An empty banner list is treated as no banner.
    if (draraTorBanner != null && draraTorBanner.list.isNotEmpty()) {

        bookData.banner = draraTorBanner

    }

    val page = 1
    pageIndex = page

    var bookLike = DraraTorApi.bookGuessLike(page, cityId = cityId, isCache = true).tryAwait(onError = {

    })

    bookLike?.run {

        if (!data.isNullOrEmpty()) {

            bookData.bookLike = data
        }
    }

    // Assigned as returned, so a failure leaves the field null.
    bookData.recomment = DraraTorApi.draraTorTabDetail(cityId, true).tryAwait {

    }

    bookData.article = DraraTorApi.shudanBookList(cityId, true).tryAwait {

    }

    // An empty cache posts nothing, so it never blanks the screen.
    if (bookData.hasContent()) {

        getPageLiveData().postValue(bookData)
    }
}

suspend fun DraraTorTabViewModel.readNetData() {

    val bookData = DraraTorTabDataWrapper()
    // Set by any of the four onError handlers.
    var failed = false

    var draraTorBanner = DraraTorApi.draraTorBanner(cityId, false).tryAwait(onError = {
        failed = true
    })

    if (draraTorBanner != null && draraTorBanner.list.isNotEmpty()) {

        bookData.banner = draraTorBanner
    }

    val page = 1
    pageIndex = page

    var bookLike = DraraTorApi.bookGuessLike(page, cityId = cityId).tryAwait(onError = {
        failed = true
    })

    bookLike?.run {

        if (!data.isNullOrEmpty()) {

            bookData.bookLike = data
        }
    }

    bookData.recomment = DraraTorApi.draraTorTabDetail(cityId, false).tryAwait {
        failed = true
    }

    bookData.article = DraraTorApi.shudanBookList(cityId, false).tryAwait {
        failed = true
    }

    // Posted even when empty if every request succeeded or nothing is shown yet, so network data replaces whatever
    // the cache showed.
    if (bookData.hasContent() || !failed || getPageLiveData().value == null) {
        getPageLiveData().postValue(bookData)
    }
}
