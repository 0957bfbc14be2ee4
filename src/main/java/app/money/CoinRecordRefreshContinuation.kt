/*
 * Loads the next page of ticket records for a CoinRecordFragment and appends it. The page is
 * incremented before the request, and a failed request reports a load error through the helper.
 */
package app.money

import com.mileno.book.common.usercenter.UserApi
import await.execute2
import app.ui.util.toAnyList
import refreshlist.RefreshLoadMoreHelper

class CoinRecordRefreshContinuation(private val viewModel: RefreshLoadMoreHelper, private val fragment: CoinRecordFragment) {
    suspend fun invokeSuspend() {
        viewModel.incrementPage()
        val result = UserApi.ticketRecord(viewModel.page, fragment.typeOf()).execute2(error = {
            viewModel.showLoadError()
        })
        result?.let {
            val itemCount = it.list?.size
            fragment.adapter.appendAll(it.list?.toAnyList())
            viewModel.finishLoadMore(itemCount)
        }
    }
}
