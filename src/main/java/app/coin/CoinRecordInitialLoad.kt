/*
 * Reloads the coin records from page one: shows loading, resets state, requests the first page for
 * this tab's type, then replaces the adapter's items with the returned records.
 */
package app.coin

import app.http.cache.tryAwait
import app.money.getCoinRecords
import app.imageext.toObjectList
import app.list.RefreshLoadMoreController
import com.mileno.book.common.usercenter.UserApi

internal suspend fun CoinRecordTab.coinRecordInitialLoad(refresh: RefreshLoadMoreController) {
    refresh.smartRefreshLayout.showLoading()
    resetState()
    refresh.currentPage = 1
    val result = UserApi.getCoinRecords(
        type,
        refresh.getCurrentPage()
    ).tryAwait()
    // On a null result the old list stays, and hideLoading still runs.
    if (result != null) {
        getListAdapter().replaceAll(result.records?.toObjectList())
        refresh.onRefreshFinished(result.records?.size)
    }
    refresh.smartRefreshLayout.hideLoading()
}
