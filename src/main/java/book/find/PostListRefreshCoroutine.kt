/*
 * Reloads a book's posts from page 1. It shows loading and resets the controller's page. On
 * success it replaces every adapter item, redraws the whole list and passes the response size to
 * onLoadFinished. A null response shows the error view and keeps the old items.
 */
package book.find

import app.imageext.toObjectList
import app.list.RefreshLoadMoreController
import com.mileno.book.common.bookfind.BookFindApi

object PostListRefreshCoroutine {
    suspend fun run(fragment: BookPostListFragment, controller: RefreshLoadMoreController) {
        fragment.showLoading()
        controller.setCurrentPage(1)
        val response = BookFindApi.bookSaysList(
            bookId = fragment.bookId,
            isJoke = false,
            page = controller.getCurrentPage()
        )
        if (response != null) {
            fragment.showContent()
            val adapter = fragment.listAdapter
            val data = response.toObjectList()
            adapter.items.clear()
            adapter.items.addAll(data)
            adapter.notifyDataSetChanged()
            controller.onLoadFinished(response.size)
        } else {
            fragment.showError()
        }
    }
}
