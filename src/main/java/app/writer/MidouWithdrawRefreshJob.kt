/*
 * Reloads the first page of withdrawal records, 15 per request. It then shows the rows, an empty
 * view or an error view.
 */
package app.writer

import com.mileno.book.common.evdetor.WriterApi
import app.http.cache.tryAwait
import refreshlist.RefreshLoadMoreHelper

class MidouWithdrawRefreshJob(
    private val fragment: MidouWithdrawFragment,
    private val loadingController: RefreshLoadMoreHelper,
) {

    suspend fun execute() {
        fragment.showLoading()
        // Resetting to page 1 makes a refresh start over, and replaceAll below drops rows that
        // load-more added earlier.
        loadingController.pageIndex = 1
        val response = WriterApi.getWriterMidouWithdraw(
            loadingController.getPage(),
            15
        ).tryAwait {
            fragment.showErrorView()
        }
        response?.let {
            // An empty list shows the empty view and leaves the adapter's old rows and the helper
            // untouched.
            fragment.takeIf { _ ->
                it.list.data.isEmpty()
            }?.let { frag ->
                frag.showEmptyView()
            } ?: run {
                fragment.showContent()
                fragment.adapter
                    .replaceAll(it.list.data)
                loadingController.onDataLoaded(
                    it.list.data.size
                )
            }
        }
    }
}
