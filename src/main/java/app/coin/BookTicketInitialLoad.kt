/*
 * Reloads the ticket list from page one: shows loading, resets state, fetches the first page for
 * this tab's type, then replaces the adapter's items and reports how many arrived.
 */
package app.coin

import app.http.cache.tryAwait
import app.imageext.toObjectList
import app.list.RefreshLoadMoreController
import com.mileno.book.common.usercenter.UserApi

internal suspend fun BookTicketRecordTab.bookTicketInitialLoad(refresh: RefreshLoadMoreController) {
    refresh.smartRefreshLayout.showLoading()
    resetState()
    refresh.currentPage = 1
    val result = UserApi.getTicketList(
        refresh.getCurrentPage(),
        type
    ).tryAwait()
    // When the request yields null, the current items are kept, but the loading view is still
    // hidden.
    if (result != null) {
        val ticketList = result.getTicketList()
        getListAdapter().replaceAll(ticketList?.toObjectList())
        refresh.onRefreshFinished(ticketList?.size)
    }
    refresh.smartRefreshLayout.hideLoading()
}
