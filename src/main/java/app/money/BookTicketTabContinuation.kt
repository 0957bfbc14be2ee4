/*
 * Reloads a ticket record tab from page 1. It resets the helper's page, fetches records of the
 * fragment's type, replaces the adapter contents, and hides the loading indicator once the request
 * returns.
 */
package app.money

import com.mileno.book.common.usercenter.UserApi
import await.execute2
import app.ui.util.toAnyList
import refreshlist.RefreshLoadMoreHelper

class BookTicketTabContinuation(private val viewModel: RefreshLoadMoreHelper, private val fragment: BookTicketRecordFragment) {
    suspend fun invokeSuspend() {
        viewModel.refreshLayout.showLoading()
        fragment.showContent()
        val data = viewModel.run {
            page = 1
            UserApi.ticketRecord(page, fragment.getTypeOf()).execute2()
        }

        if (data != null) {
            fragment.adapter.replaceAll(data.list?.toAnyList())
            viewModel.onDataLoaded(0)
        }
        viewModel.refreshLayout.hideLoading()
    }
}
