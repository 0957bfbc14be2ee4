/*
 * Loads the next page of writer articles and appends the page's items to the adapter. It passes
 * their count to finishLoadMore, and on failure the helper shows a load error.
 */
package app.writer

import refreshlist.RefreshLoadMoreHelper
import com.mileno.book.common.evdetor.WriterApi
import app.http.cache.tryAwait

suspend fun WriterCollegeFragment.loadWriterCollege(helper: RefreshLoadMoreHelper) {
    helper.nextPage()
    val request = WriterApi.getWriterArticleList(helper.getPage())
    request.tryAwait { helper.showLoadError() }?.let {
        adapter.appendAll(it.list.data)
        helper.finishLoadMore(it.list.data.size)
    }
}
