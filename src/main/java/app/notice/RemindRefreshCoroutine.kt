/*
 * Reloads reminders from page one, replacing the adapter's contents on success and showing an
 * error view on failure or an empty result.
 */
package app.notice

import app.http.cache.tryAwait
import app.imageext.toObjectList
import app.list.RefreshLoadMoreController
import com.mileno.book.common.usercenter.UserApi

internal suspend fun SystemRemindFragment.remindRefreshCoroutine(viewModel: RefreshLoadMoreController) {
    showLoading()
    // Refresh always restarts at page one, dropping the page reached by earlier load-more calls.
    viewModel.currentPage = 1
    val data = tryAwait(
        UserApi.systemRemind(
            viewModel.currentPage
        )
    ) {
        // A failed request shows the error state and returns early.
        showError()
    }?: return@remindRefreshCoroutine
    if (data.remindList.isNotEmpty()){
        getListAdapter().replaceAll(data.remindList.toObjectList());
        viewModel.onRefreshFinished(data.remindList.size);
        showContent()
    }else{
        // An empty first page shows the error view, not an empty list.
        showError(null)
    }
}
