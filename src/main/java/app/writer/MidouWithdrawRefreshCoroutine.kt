/*
 * Reloads the withdraw records from page one in pages of 15 and drives the same loading, error,
 * empty and content states, reading the items from result.setting.list.
 */
package app.writer

import app.http.cache.tryAwait
import app.list.RefreshLoadMoreController
import com.mileno.book.common.evdetor.WriterApi

internal suspend fun MidouWithdrawFragment.refreshMidouWithdraw(
    refreshManager: RefreshLoadMoreController
) {
    showLoading()
    refreshManager.currentPage = 1
    val result =
        tryAwait(WriterApi.getWriterMidouWithdraw(refreshManager.getCurrentPage(), 15)) {
            showError()
        }
    if (result == null) {
        return
    }
    if (result.setting.list.isEmpty()) {
        showEmpty()
        return
    }
    // Content is shown before the adapter is filled, which is the reverse of the chapter refresh.
    showContent()
    listAdapter.replaceAll(result.setting.list)
    refreshManager.onLoadFinished(result.setting.list.size)

}
