/*
 * Loads the next page of coin records and appends it to the list, keeping the current items.
 */
package app.coin

import app.money.MoneyItem
import app.money.getCoinRecords
import app.http.cache.tryAwait
import app.imageext.toObjectList
import app.list.RefreshLoadMoreController
import com.mileno.book.common.usercenter.UserApi

internal suspend fun CoinRecordTab.coinRecordLoadMore(refresh: RefreshLoadMoreController) {
    refresh.nextPage()

    // The wrapper type is given explicitly. On error loadFailed runs, and a null result returns
    // before anything is appended.
    val result = tryAwait<MoneyItem.MoneyItemWrapper>(
        source = UserApi.getCoinRecords(
            type,
            refresh.getCurrentPage()
        ),
        onError = { refresh.loadFailed() }
    ) ?: return

    getListAdapter().appendAll(result.records?.toObjectList())
    refresh.onLoadFinished(result.records?.size)
}
