/*
 * Rebuilds the book-detail state from locally cached data and emits it once to the view model's
 * state flow. If no detail is cached for the book, the function returns and emits nothing.
 * Otherwise it sets state to 1, stores the book name on the view model, and fills in the says,
 * other books and cached latest chapters.
 */
package app.bookdetail

import app.cache3.CacheStores
import app.http.cache.tryAwait
import app.book.say.ObbeFenWrapper
import com.frame.reader.manager.BookManager
import com.mileno.book.common.bookfind.BookFindApi
import com.mileno.book.http.API
import detail.model.BookDetailInfoWrapper
import detail.model.BookDetailState
import app.book2.LatestChapters as LastChapters
import com.blankj.utilcode.util.GsonUtils

suspend fun loadDataFromCacheCoroutine(
    _bId: String,
    viewModel: BookDetailViewModel
) {
    val data = BookDetailState()
    val key = _bId + "detail"
    val detailInfoWrapper =
        CacheStores.bookDetail
            .getObject(key, BookDetailInfoWrapper::class.java)
            ?: return
    data.state = 1
    val bookName = detailInfoWrapper.book_info?.name ?: ""
    viewModel.bookName = bookName
    data.bookDetail = detailInfoWrapper

    val list = BookFindApi.bookSaysList(_bId, true)
    data.postList = ObbeFenWrapper(list)
    /*
    * 请求同步更新
    *
    * */
    var bookListResult = API.otherBooks(_bId, true).tryAwait {}
    data.bookList = bookListResult

    var lastChaptersKey = _bId + "last_chapters"
    val lastChapters =
        if (CacheStores.bookDetail.contains2(lastChaptersKey))
            GsonUtils.fromJson(
                CacheStores.bookDetail.getString(lastChaptersKey),
                LastChapters::class.java
            )
        else null

    if (lastChapters != null) {
        data.latestChapters = lastChapters
        // The repository's stored source wins; otherwise the first cached source is used.
        data.currentSource =
            BookManager.detailRepository.loadBookSource(_bId)
                ?: lastChapters.source_list.firstOrNull()
    }


    // The single emit happens only after every field above is set.
    viewModel.stateFlow.emit(data)
}
