/*
 * Refresh path for a rank tab: fetches page 1 of the current category and replaces the list.
 */
package app.drarator

import app.list.RefreshLoadMoreController

class RankWebTabLoader(private val fragment: FragmentDraraTorRankWebTab, private val refresher: RefreshLoadMoreController) {
    suspend fun load() {
        fragment.apply {
            showLoading()
            // Resetting to 1 restarts paging, so the next load-more calls nextPage from here.
            refresher.currentPage = 1
            val data = categoryApi!!.getCategoryBooks(category!!, refresher.currentPage)
            // A null result shows the empty state, while an empty list shows the no-data state.
            if (data == null) showEmpty()
            else if (data.isEmpty()) showNoData()
            else {
                getListAdapter().apply {
                    items.clear()
                    items.addAll(data)
                    notifyDataSetChanged()
                }
                refresher.onRefreshFinished(data.size)
                showContent()
            }
        }
    }
}
