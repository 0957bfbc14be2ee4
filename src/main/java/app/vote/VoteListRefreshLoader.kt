/*
 * Fetches the next page of votes for load-more. It advances the helper's page, then on the IO
 * dispatcher runs the same auth wait, request, error-to-result conversion and 401 clearing as the
 * full reload. A failed result shows the load error instead of appending.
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

class VoteListRefreshLoader(private val vm: RefreshLoadMoreHelper, private val fragment: FragmentVoteList) {
    suspend fun load() {
        vm.incrementPage()
        val rsp = withContext(Dispatchers.IO){
            // Wait for auth, run the request, and report an invalid auth on 401
            AppContext.config.initTask().run()
            val result = try {
                SaysApi.create().votePage(vm.getPage())
            } catch (e: Throwable) {
                Log.e("ApiCaller", "request error", e)
                ApiException.from(e).toResult()
            }
            if (result.code == 401) {
                Log.e("ApiCaller", "request auth invalid")
                AppContext.config.initTask().clear()
            }
            result
        }
        if (rsp.isSuccess()) {
            val items = rsp.data?.list
            // An empty list skips appendAll but still reaches finishLoadMore with size 0, and a
            // missing list passes null.
            items?.takeIf { it.isNotEmpty() }?.let {
                fragment.adapter.appendAll(it)
            }
            vm.finishLoadMore(items?.size)
        } else {
            vm.showLoadError()
        }
    }
}
