/*
 * Reloads a book's chapter list from page one, switching the fragment between loading, error,
 * empty and content states; the page is reset first so that later appends continue from page 1.
 */
package app.writer

import app.http.cache.tryAwait
import app.list.RefreshLoadMoreController
import com.mileno.book.common.evdetor.WriterApi

internal suspend fun WriterChapterListFragment.refreshBookChapterTab(
    refreshManager: RefreshLoadMoreController
) {
    showLoading()
    refreshManager.currentPage = 1
    val result = tryAwait(
        WriterApi.getBookChapter(
            getBookId(), getChapterType(), refreshManager.getCurrentPage()
        )
    ) {
        showError()
    }
    if (result == null) {
        return
    }
    // An empty first page shows the empty state and leaves both the adapter's previous items and
    // the controller untouched.
    if (result.data.isEmpty()) {
        showEmpty()
        return
    }
    listAdapter.replaceAll(result.data)
    refreshManager.onLoadFinished(result.data.size)
    showContent()
}
