/*
 * Loads the next page of system reminders. The page counter advances before the request, so it
 * moves even when the call fails. Errors show the load-error state, and a response appends
 * remindList to the fragment's list adapter and reports its size.
 */
package app.message

import app.message.model.SystemRemindWrapper
import app.ui.util.toAnyList
import app.http.cache.tryAwait
import com.mileno.book.common.usercenter.UserApi
import refreshlist.RefreshLoadMoreHelper

/** 加载一页系统提醒。 */
class SystemRemindRefreshJob(
    private val viewModel: RefreshLoadMoreHelper,
    private val adapter: FragmentSystemRemind,
) {
    suspend fun refresh() {
        viewModel.incrementPage()
        val num = viewModel.page
        val response: SystemRemindWrapper? = tryAwait(
            api = UserApi.getSystemRemindList(num),
        ) {
            viewModel.showLoadError()
        }
        if (response != null) {
            val res = response
            adapter.getListAdapter().appendAll(toAnyList(res.remindList))
            viewModel.showLoadSuccess(res.remindList.size)
        }
    }
}
