/*
 * Loads the next page of steal-ticket entries for the book house's uuid and type, and appends
 * those with a positive ticket count to its adapter.
 */
package com.mileno.book.common.usercenter

import app.http.cache.tryAwait
import refreshlist.RefreshLoadMoreHelper
import app.ui.util.toAnyList

suspend fun myBookHouseRefreshJob(
    refreshHelper: RefreshLoadMoreHelper,
    bookHouse: FragmentMyBookHouse
) {
    refreshHelper.incrementPage()
    val stealTicketWrapper =
        UserApi.fetchStealTickets(
            bookHouse.uuid,
            bookHouse.type, refreshHelper.page
        )
            .tryAwait {
                refreshHelper.showLoadError()
            }
    stealTicketWrapper?.run {
        // keep only entries with a positive ticket count
        val filterList = stealList?.filter {
            (it.ticket?.toIntOrNull() ?: 0) > 0
        }
        // The count is taken after filtering. For example, 10 fetched entries with 3 at "0" or
        // non-numeric give 7.
        refreshHelper.finishLoadMore(filterList?.size)
        bookHouse.adapter.appendAll(filterList?.let { filterList.toMutableList().toAnyList() })
    }
}
