/*
 * Reloads the first page of coin records for a record tab and replaces the adapter's items when
 * data comes back. It ends the refresh indicator whether or not data arrived.
 */
package app.money

import app.http.cache.tryAwait
import com.mileno.book.common.usercenter.UserApi
import refreshlist.RefreshLoadMoreHelper

suspend fun FragmentCoinRecordTab.loadMidouRecord(helper: RefreshLoadMoreHelper) {
    helper.refreshLayout.startRefreshing()
    showContent()
    helper.pageIndex = 1
    val data = UserApi.getMidouRecord(
        tabType.typeOf(),
        helper.getPage()
    ).tryAwait()
    if (data != null) {
        getAdapter().replaceAll(data.items)
        helper.onDataLoaded(0)
    }
    helper.refreshLayout.finishRefreshing()
}
