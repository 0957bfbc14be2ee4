/*
 * Fetches the next page of book circle entries and appends it to the host's adapter, moving the
 * page forward before the request.
 */
package app.bookfind.recommend

import app.http.cache.tryAwait
import com.mileno.book.common.bookfind.BookFindApi
import ext.toObjectList
import app.list.RefreshLoadMoreController

class BestRecommendLoader(
    private val fragment: RefreshLoadMoreController,
    private val host: BestRecommendListFragment
) {
    suspend fun load() {
        fragment.nextPage()
        // The tryAwait block calls refresh on the controller. A null result leaves the list
        // unchanged.
        val result = BookFindApi.bookCircleList(fragment.currentPage).tryAwait {
            fragment.refresh()
        }
        result?.let {
            with (host.getAdapter()) {
                appendAll(it.saysList?.toObjectList())
                fragment.onLoadFinished(it.saysList?.size)
            }
        }
    }
}
