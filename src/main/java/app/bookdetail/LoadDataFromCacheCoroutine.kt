package app.bookdetail

import app.cache3.CacheStores
import app.http.cache.tryAwait
import chapterlist.ChapterList
import com.frame.reader.manager.BookManager
import com.mileno.book.common.bookfind.BookFindApi
import com.mileno.book.http.API
import detail.model.BookDetailInfoWrapper
import detail.model.BookDetailState
import lastchapter.LastChapters
import com.blankj.utilcode.util.GsonUtils

suspend fun loadDataFromCacheCoroutine(
    _bId: String,
    viewModel: BookDetailViewModel
) {
    val data = BookDetailState()
    // The cache key is the book id plus "detail", e.g. "42detail".
    val key = _bId + "detail"
    // Nothing is emitted when no cached detail exists for this book.
    val detailInfoWrapper =
        CacheStores.getBookDetail()
            .getObject(key, BookDetailInfoWrapper::class.java)
            ?: return
    data.status = 1
    val bookName = detailInfoWrapper.bookInfo?.bookName ?: ""
    viewModel.bookName = bookName
    data.detailWrapper = detailInfoWrapper

    val list = BookFindApi.getBookChapters(_bId, true)
    data.chapters = ChapterList(list)
    /*
    * 请求同步更新
    *
    * */
    var bookListResult = API.otherBooks(_bId, true).tryAwait {}
    data.bookListResult = bookListResult

    var lastChaptersKey = _bId + "last_chapters"
    val lastChapters =
        if (CacheStores.getBookDetail().contains(lastChaptersKey))
            GsonUtils.fromJson(
                CacheStores.getBookDetail().getString(lastChaptersKey),
                LastChapters::class.java
            )
        else null

    // Without cached last chapters, lastChapters and bookSource keep their defaults.
    if (lastChapters != null) {
        data.lastChapters = lastChapters
        // The repository's stored source wins; otherwise the first cached source is used.
        data.bookSource =
            BookManager.detailRepository.getBookSource(_bId)
                ?: lastChapters.sources.firstOrNull()
    }


    viewModel.stateFlow.emit(data)
}
