/*
 * Fetches the next page of tickets for this tab's type and appends it to the adapter.
 */
package app.coin

import app.coin2.UserTicketGetWrapper
import app.http.cache.tryAwait
import app.imageext.toObjectList
import app.list.RefreshLoadMoreController
import com.mileno.book.common.usercenter.UserApi

internal suspend fun BookTicketRecordTab.bookTicketLoadMore(refresh: RefreshLoadMoreController) {
    // The page is advanced before the request, so getCurrentPage below returns the new page.
    refresh.nextPage()
    // On error loadFailed is called, and a null result returns early, skipping both append and
    // onLoadFinished.
    val result = tryAwait(
        source = UserApi.getTicketList(
            refresh.getCurrentPage(),
            type
        ),
        onError = { refresh.loadFailed() }
    ) ?: return
    val ticketList = result.getTicketList()
    getListAdapter().appendAll(ticketList?.toObjectList())
    refresh.onLoadFinished(result.getTicketList()?.size)
}
