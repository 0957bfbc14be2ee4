/*
 * Loads the first page of a book's chapters into the fragment. It shows loading, resets the helper
 * to page 1, fetches, then sets the total, replaces the adapter items, reports the page size and
 * shows content. A failure shows the error view.
 */
package app.writer

import app.http.cache.tryAwait
import com.mileno.book.common.evdetor.WriterApi
import refreshlist.RefreshLoadMoreHelper

internal class BookFinishLoader(
    private val bookFinishFragment: WriterBookFinishFragment,
    private val loadHelper: RefreshLoadMoreHelper
) {
    suspend fun load() {
        bookFinishFragment.showLoading()
        loadHelper.pageIndex = 1
        // bookId must be set before load runs, or the !! throws; a null result from tryAwait skips
        // the update.
        val data = WriterApi.getBookChapter(
            bookFinishFragment.bookId!!,
            2,
            loadHelper.getPage()
        ).tryAwait {
            bookFinishFragment.showErrorView()
        }
        data?.let {
            bookFinishFragment.viewBinding.tvTotal.text = it.totalRecord.toString()
            bookFinishFragment.adapter.replaceAll(it.data)
            loadHelper.onDataLoaded(it.data.size)
            bookFinishFragment.showContent()
        }
    }
}
