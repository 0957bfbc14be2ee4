/*
 * Loads the next page of system reminders, appending the results to the fragment's adapter or
 * reporting a failed load.
 */
package app.notice

import app.http.cache.tryAwait
import app.imageext.toObjectList
import app.list.RefreshLoadMoreController
import com.mileno.book.common.usercenter.UserApi

internal suspend fun remindAppendCoroutine(viewModel: RefreshLoadMoreController, frg: SystemRemindFragment) {
    // The page is advanced before the request, so the call asks for the page after the last one
    // loaded.
    viewModel.nextPage()
    tryAwait(
        UserApi.systemRemind(
            viewModel.currentPage
        )
    ) {
        // Runs only when the request fails; the let block then gets skipped.
        viewModel.loadFailed()
    }?.let {
        frg.getListAdapter().appendAll(it.remindList.toObjectList())
        viewModel.onLoadFinished(it.remindList.size)
    }
}
