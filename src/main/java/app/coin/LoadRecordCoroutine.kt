/*
 * Reloads the first page of a CoinRecordTab's records, replacing the adapter contents, with the
 * refresh layout's loading state around the request.
 */
package app.coin

import app.http.cache.await
import app.list.RefreshLoadMoreController
import com.mileno.book.common.usercenter.UserApi

class LoadRecordCoroutine(
    private val holder: RefreshLoadMoreController,
    private val fragment: CoinRecordTab
) {
    suspend operator fun invoke() {
        holder.smartRefreshLayout.beginLoading()
        fragment.showContent()
        // Reset before getPageIndex so the request asks for the first page.
        holder.currentPage = 1
        UserApi.getMidouRecord(
            CoinRecordTab.readType(fragment),
            holder.getPageIndex()
        ).await()?.run {
            fragment.getListAdapter().replaceAll(records) //显示记录数据
            holder.onLoaded(0)
        }
        holder.smartRefreshLayout.endLoading()
    }
}
