/*
 * Load-more path for a rank tab. It advances the page and fetches it for the current category,
 * then appends the books, or calls loadFailed on a null result.
 */
package app.drarator

import app.list.RefreshLoadMoreController

class RankWebTabPageLoader(private val refresher: RefreshLoadMoreController, private val fragment: FragmentDraraTorRankWebTab) {
    suspend fun load() {
        refresher.nextPage()
        val data = fragment.categoryApi!!.getCategoryBooks(fragment.category!!, refresher.currentPage)
        if (data == null) refresher.loadFailed()
        else {
            fragment.getListAdapter().appendAll(data)
            refresher.onLoadFinished(data.size)
        }
    }
}
