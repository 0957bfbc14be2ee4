/*
 * Reloads the ticket list from page one for the fragment's tab; the block given to tryAwait shows
 * the error view, and the success block replaces the items and posts the response to the view
 * model.
 */
package com.mileno.book.common.usercenter

import app.list.RefreshLoadMoreController
import ext.toObjectList
import app.http.cache.tryAwait

internal class DashangListLoader(
    private val refreshManager: RefreshLoadMoreController,
    private val fragment: DashangListFragment
) {
    suspend fun load() {
        // Must come before getPage(), so every reload requests page one.
        refreshManager.currentPage = 1
        tryAwait(UserApi.getTotalCustomTicketList(fragment.tabType, refreshManager.getPage())) {
            fragment.showErrorView()
        }?.also { wrapper ->
            fragment.clearItems()
            fragment.listAdapter.replaceAll(wrapper.ticketList?.toObjectList())
            refreshManager.onLoadFinished(wrapper.ticketList?.size)
            fragment.viewModelDelegate.value.result.postValue(wrapper)
        }
    }
}
