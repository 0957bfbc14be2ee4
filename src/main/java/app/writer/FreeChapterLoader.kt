/*
 * Reloads the first page of a book's chapters into the fragment's list and shows content, an empty
 * state or an error view.
 */
package app.writer

import app.http.cache.tryAwait
import com.mileno.book.common.evdetor.WriterApi
import app.list.RefreshLoadMoreController

suspend fun FreeChapterFragment._loadData(controller: RefreshLoadMoreController) {
    showLoading()
    controller.currentPage = 1
    val response = tryAwait(
        WriterApi.instance.getBookChapter(bookId, 2, controller.currentPage)
    ) {
        showError()
    }
    response?.run {
        // An empty first page shows the empty state without touching the adapter, so earlier items
        // stay in it.
        if(data.isNotEmpty()) {
            listAdapter.replaceAll(data)
            controller.onRefreshFinished(data.size)
            showContent()
        } else {
            showEmpty()
        }
    }
}
