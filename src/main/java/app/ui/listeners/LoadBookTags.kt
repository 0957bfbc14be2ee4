/*
 * Loads page one of the current tag's books into a child page. It resets paging, shows loading,
 * and sends a request with the tag id, the page, the page's order type and retryCount. It then
 * publishes the response and shows an error for an empty list, or otherwise replaces the adapter
 * items and reports their count.
 */
package app.ui.listeners

import app.http.cache.tryAwait
import listutil.toObjectList
import app.list.RefreshLoadMoreController

import com.mileno.book.common.drarator.DraraTorApi

suspend fun loadBookTags(
    refreshManager: RefreshLoadMoreController,
    fragment: BookTagDetailFragment2,
) {

    refreshManager.currentPage = 1
    fragment.showLoading()
    val response = DraraTorApi.bookTagDetail(
        fragment.viewModel.repository?.id.toString(),
        refreshManager.getCurrentPage(),
        fragment.orderType.value,
        fragment.viewModel.retryCount
    ).tryAwait({
        fragment.showError()
    })
    response?.let {
        fragment.viewModel.resultLiveData.postValue(it)
        if (it.list.isNullOrEmpty()) {
            fragment.showError(null)
        } else {
            fragment.adapter.replaceAll(it.list.toObjectList())
            refreshManager.onLoadFinished(
                it.list.size
            )
            fragment.showContent()
        }
    }
}
