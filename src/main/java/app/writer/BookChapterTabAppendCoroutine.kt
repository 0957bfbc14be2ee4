/*
 * Loads the next page of a book's chapters and appends it to the list; the controller's page is
 * advanced before the request, so each call fetches the page after the last one loaded.
 */
package app.writer

import app.http.cache.tryAwait
import app.list.RefreshLoadMoreController
import com.mileno.book.common.evdetor.WriterApi

internal suspend fun WriterChapterListFragment.appendBookChapterTab(
    refreshManager: RefreshLoadMoreController
) {
    refreshManager.nextPage()
    val result = tryAwait(
        WriterApi.getBookChapter(
            getBookId(), getChapterType(), refreshManager.getCurrentPage()
        )
    ) {
        refreshManager.loadFailed()
    }
    if (result == null) {
        return
    }
    listAdapter.appendAll(result.data)
    refreshManager.onLoadFinished(result.data.size)
}
