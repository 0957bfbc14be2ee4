/*
 * Fetches the next page of a circle's comments, appends them to the fragment's adapter and reports
 * the page size to the paging controller, or shows a load error.
 */
package app.circle.detail

import app.http.cache.tryAwait
import app.imageext.toObjectList
import app.list.RefreshLoadMoreController
import com.mileno.book.common.bookfind.BookFindApi

class CircleReplyLoader(
    private val refreshManager: RefreshLoadMoreController,
    private val fragment: FragmentCircleDetail
) {
    suspend fun load() {
        // Advancing first makes currentPage name the page being requested.
        refreshManager.nextPage()
        BookFindApi.bookPostComment(circleId = fragment.circleId, page = refreshManager.currentPage)
            .tryAwait {
                refreshManager.showLoadError()
            }?.apply {
                fragment.adapter.appendAll(commentList?.toObjectList())
                refreshManager.onLoadFinished(commentList?.size)
            }
    }
}
