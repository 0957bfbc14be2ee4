/*
 * Reloads the first page of search results by resetting the controller to page 1 and querying
 * searchBooks with the fragment's keyword. It then replaces the adapter's items with the results.
 */
package app.search2

import api.ApiService
import app.list.RefreshLoadMoreController
import me.wcy.common.net.apiCall
import adapter.NullSafeList

class SearchResultLoader(
    private val fragment: FragmentBookFindSearch,
    private val refreshManager: RefreshLoadMoreController
) {

    suspend fun loadResults() {
        with(fragment) {
            showLoading()
            refreshManager.currentPage = 1
            val searchResult = NullSafeList<Any>()

            val netResult = apiCall {
                ApiService.getInstance().searchBooks(keyword, refreshManager.getPage())
            }
            if (netResult.hasData()) {
                searchResult.addAll(netResult.data?.data ?: mutableListOf())
            }

            // A failed call and an empty page both land here; the adapter's old items are left
            // untouched.
            if (searchResult.isEmpty()) {
                showEmpty(null)
            } else {
                adapter.apply {
                    items.clear()
                    items.addAll(searchResult)
                    notifyDataSetChanged()
                }
                refreshManager.onLoadFinished(searchResult.size)
                showContent()
            }
        }
    }
}
