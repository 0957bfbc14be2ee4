/*
 * Reloads the first page of Midou income by resetting the controller to page 1 and fetching that
 * page. An empty result shows the empty state; otherwise the adapter's list is replaced and the
 * item count is reported to the controller.
 */
package app.writer

import app.http.cache.tryAwait
import app.list.RefreshLoadMoreController
import com.mileno.book.common.evdetor.WriterApi

/**
 * 刷新并加载米豆数据
 */
suspend fun MidouIncomeFragment.MidouIncomeRefreshJob(
    fragment: MidouIncomeFragment,
    refreshManager: RefreshLoadMoreController
) {
    fragment.showLoading()
    refreshManager.currentPage = 1

    val data = WriterApi.getWriterMidouIncome(
        page = refreshManager.currentPage
    ).tryAwait() {
        fragment.showError()
    }
    // When the request fails, data is null, so nothing below runs and the error state stays.
    data?.let {
        if (it.midou.list.isEmpty()) {
            fragment.showEmpty()
        } else {
            fragment.hideLoading()
            fragment.listAdapter.replaceAll(it.midou.list)
            refreshManager.onLoadFinished(it.midou.list.size)
        }
    }
}
