/*
 * Fetches the next page of the same chapter query and appends it to the fragment's adapter. The
 * helper then learns how many items arrived; a failed request shows the helper's load error
 * instead.
 */
package app.writer

import app.http.cache.tryAwait
import com.mileno.book.common.evdetor.WriterApi
import refreshlist.RefreshLoadMoreHelper

internal class BookFinishRefreshLoader(
    private val loadHelper: RefreshLoadMoreHelper,
    private val bookFinishFragment: WriterBookFinishFragment
) {
    suspend fun load() {
        // The page advances before getPage() is read, so this request asks for the page after the
        // current one.
        loadHelper.nextPage()
        val data = WriterApi.getBookChapter(
            bookFinishFragment.bookId!!,
            2, loadHelper.getPage()
        ).tryAwait {
            loadHelper.showLoadError()
        }
        data?.let {
            bookFinishFragment.adapter.appendAll(it.data)
            loadHelper.finishLoadMore(it.data.size)
        }
    }
}
