/*
 * Loads the next guess-like page into moreLiveData, with the page counter moved forward first and
 * restored on failure.
 */
package drarator.tab.viewmodel

import app.drarator.tab.BookDetailListWrapper
import app.http.cache.tryAwait
import com.mileno.book.common.drarator.DraraTorApi

/** 下一页：错误时回退页码并发出空结果。 */
suspend fun DraraTorTabViewModel.nextLoadData() {

    // Advances before the request, so pageIndex 1 requests page 2; onError moves it back to 1 so a
    // retry asks for page 2 again.
    val page = ++pageIndex
    DraraTorApi.bookGuessLike(page, 10,cityId).tryAwait(onError = {

        moreLiveDataLazy.value.postValue(BookDetailListWrapper(false,
            null,2))
        --pageIndex
    })?.run {

        // Marks a successful load before posting.
        this.state = true
        moreLiveDataLazy.value.postValue(this)
    }

}
