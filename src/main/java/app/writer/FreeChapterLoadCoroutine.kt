/*
 * Advances the helper's page, requests that page of chapters for bookId with 2 as the second
 * argument, appends the results and passes their count to finishLoadMore.
 */
package app.writer

import refreshlist.RefreshLoadMoreHelper
import com.mileno.book.common.evdetor.WriterApi
import app.http.cache.tryAwait

/**
 * 加载章节列表
 */
suspend fun WriterFreeChapterFragment.loadFreeChapters(helper: RefreshLoadMoreHelper) {
    helper.nextPage()
    val request = WriterApi.getBookChapter(bookId, 2, helper.getPage())
    request.tryAwait { helper.showLoadError() }?.let {
        adapter.appendAll(it.data)
        helper.finishLoadMore(it.data.size)
    }
}
