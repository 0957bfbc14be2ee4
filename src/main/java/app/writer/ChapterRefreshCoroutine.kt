/*
 * Fetches the next page of chapters and appends its items to the adapter, reporting the item count
 * to the refresh helper.
 */
package app.writer

import app.http.cache.tryAwait
import com.mileno.book.common.evdetor.WriterApi
import refreshlist.RefreshLoadMoreHelper

class ChapterRefreshCoroutine(private val refreshManager: RefreshLoadMoreHelper,
                              private val fragment: WriterBookChapterFragment2) {
    suspend fun refresh(){
        refreshManager.incrementPage()
        val page = WriterApi.getBookChapter(fragment.bookId,fragment.chapterType,refreshManager.getPage()).tryAwait {
            // A failed request shows the load error and adds nothing.
            refreshManager.showLoadError()
        }
        if (page != null) {
            fragment.adapter.appendAll(page.items)
            refreshManager.finishLoadMore(page.items.size)
        }
    }
}
