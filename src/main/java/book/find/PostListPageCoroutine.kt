/*
 * Loads the next page of a book's posts. It advances the controller's page before the request,
 * appends the returned rows, and passes the response size to onLoadFinished. A null response marks
 * the load-more as failed.
 */
package book.find

import app.imageext.toObjectList
import app.list.RefreshLoadMoreController
import com.mileno.book.common.bookfind.BookFindApi

object PostListPageCoroutine {
    suspend fun run(controller: RefreshLoadMoreController, fragment: BookPostListFragment) {
        controller.nextPage()
        val response = BookFindApi.bookSaysList(
            bookId = fragment.bookId,
            isJoke = false,
            page = controller.getCurrentPage()
        )
        if (response != null) {
            val data = response.toObjectList()
            fragment.listAdapter.appendAll(data)
            controller.onLoadFinished(response.size)
        } else {
            controller.loadFailed()
        }
    }
}
