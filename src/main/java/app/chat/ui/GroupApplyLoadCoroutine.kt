/*
 * Loads the first page of group applications, 15 per page, into GroupApplyFragment. It resets the
 * helper's page to 1 and replaces the adapter contents, or shows the empty view when the list is
 * empty.
 */
package app.chat.ui

import app.http.cache.tryAwait
import com.mileno.book.common.chat.ChatApi
import refreshlist.RefreshLoadMoreHelper

class GroupApplyLoadCoroutine(
    private val fragment: GroupApplyFragment,
    private val viewModel: RefreshLoadMoreHelper,
) {

    suspend fun load() {
        fragment.showLoading()
        viewModel.pageIndex = 1
        val result = ChatApi.getGroupApplyList(
            viewModel.getPage(),
            15
        ).tryAwait {
            fragment.showErrorDefault()
        }
        // A null result gets no further handling here; the tryAwait block is what shows the error
        // view.
        if (result != null) {
            if (result.list.isNotEmpty()) {
                fragment.adapter.replaceAll(result.list)
                val size = result.list.size
                viewModel.onDataLoaded(size)
                fragment.showContent()
            } else {
                fragment.showEmptyView()
            }
        }
    }
}
