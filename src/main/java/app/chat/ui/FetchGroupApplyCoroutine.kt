/*
 * Refreshes the fragment's list with the first page of group applications, fifteen per page, then
 * shows the list, its empty state or its error state.
 */
package app.chat.ui

import app.list.RefreshLoadMoreController
import app.http.cache.tryAwait
import com.mileno.book.common.chat.ChatApi

suspend fun FragmentGroupApply.fetchGroupApply(adapter: RefreshLoadMoreController) {
    prepareRefresh()
    // Resets paging to page one, so any earlier load-more position is dropped.
    adapter.currentPage = 1
    val response =
        ChatApi.getGroupApplyList(adapter.currentPage, 15)
    // On failure the fragment switches to its error state
    val value = response.tryAwait {
        showError()
    }
    // A null value means the request failed and showError has already run.
    if (value != null) {
        val data = value.data
        if (data.isNotEmpty()) {
            listAdapter.replaceAll(data)
            adapter.onLoadFinished(data.size)
            onLoadSuccess()
        } else {
            onEmpty()
        }
    }
}
