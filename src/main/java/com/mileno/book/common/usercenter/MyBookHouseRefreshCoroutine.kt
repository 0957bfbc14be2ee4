/*
 * Loads the next page of steal-ticket entries for uuid and type, appends the filtered entries, and
 * reports either the failure or the kept count to refreshHelper.
 */
package com.mileno.book.common.usercenter

import app.http.cache.tryAwait
import app.imageext.toObjectList
import app.social.model.StealTicketWrapper

suspend fun FragmentMyBookHouse.myBookHouseRefreshCoroutine() {
    refreshHelper.nextPage()

    val resultBody: StealTicketWrapper? = UserApi.stealTicketList(
        uuid, type, refreshHelper.currentPage
    ).tryAwait {
        refreshHelper.loadFailed()
    }

    if (resultBody != null) {
        // keep only entries with a positive ticket count
        val stealList = resultBody.stealList?.filter { it.ticket?.toIntOrNull() ?: 0 > 0 }
        refreshHelper.onLoadFinished(stealList?.size)
        listAdapter.appendAll(stealList?.toMutableList()?.toObjectList())
    }
}
