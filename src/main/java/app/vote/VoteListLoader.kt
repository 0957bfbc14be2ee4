/*
 * Reloads the vote list from the first page. It shows the loading state, resets the page index to
 * 1, and runs the auth init task and the request on the IO dispatcher. A success replaces the
 * adapter's items and reports their count, and a failure shows an error message.
 */
package app.vote

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException
import app.drarator.ui2.SaysApi
import refreshlist.RefreshLoadMoreHelper
import app.ui.toResult
import core.AppContext

class VoteListLoader(private val fragment: FragmentVoteList, private val vm: RefreshLoadMoreHelper) {
    suspend fun load() {
        fragment.showLoading()
        vm.pageIndex = 1
        val rsp = withContext(Dispatchers.IO) {
            // Wait for auth, run the request, and report an invalid auth on 401
            AppContext.config.initTask().run()
            val result = try {
                SaysApi.create().votePage(vm.getPage())
            } catch (e: Throwable) {
                Log.e("ApiCaller", "request error", e)
                // Any throwable is turned into a result object, so the 401 check and isSuccess
                // below treat failures as ordinary results.
                ApiException.from(e).toResult()
            }
            // A 401 result clears the init task before the result is returned.
            if (result.code == 401) {
                Log.e("ApiCaller", "request auth invalid")
                AppContext.config.initTask().clear()
            }
            result
        }
        if (rsp.isSuccess()) {
            val items = rsp.data?.list
            fragment.adapter.replaceAll(items)
            vm.onDataLoaded(items?.size)
            fragment.hideLoading()
        } else {
            fragment.showErrorMessage(null)
        }
    }
}
