package app.writer

import refreshlist.RefreshLoadMoreHelper
import com.mileno.book.common.evdetor.WriterApi

/**
 * 加载章节列表
 */
suspend fun WriterFreeChapterFragment.loadFreeChapters(helper: RefreshLoadMoreHelper) {
    helper.incrementPage()
    // The page is incremented before each request, so every call fetches the next page.
    val request = WriterApi.getBookChapter(bookId, 2, helper.page)
    request.await(onError = { helper.showLoadError() })?.let {
        adapter.appendAll(it.list)
        helper.finishLoadMore(it.list.size)
    }
}
