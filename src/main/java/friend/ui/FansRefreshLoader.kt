/*
 * Loads the next page of the follow-me list for FragmentMyFans. It advances the controller's page
 * and fetches that page on the IO dispatcher, where any thrown error is turned into a result
 * value. Rows from a result that has data are appended to the fragment's adapter; otherwise the
 * controller is told the load failed. load must be called from a coroutine.
 */
package friend.ui

import android.util.Log
import apicall.ApiResults
import app.list.RefreshLoadMoreController
import app.usercenter.UserCenter
import me.wcy.common.net.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FansRefreshLoader(
    val viewModel: RefreshLoadMoreController,
    val fragment: FragmentMyFans
) {

    suspend fun load() {
        // The page has to move forward before the IO block reads currentPage; otherwise the same
        // page would be requested again.
        viewModel.nextPage()
        val result = withContext(Dispatchers.IO) {
            val response = try {
                val page = viewModel.currentPage
                FriendService.instance.fetchFollowMeList(page)
            } catch (e: Throwable) {
                Log.e("ApiCaller", "request error", e)
                return@withContext ApiException.from(e).toResult()
            }
            // 401 means the stored login is no longer valid
            if (response.code == 401) {
                Log.e("ApiCaller", "request auth invalid")
                UserCenter.logout(null)
            }
            response
        }
        val page2 = FragmentMyFans.initialPage

        if(result.hasData()) {
            val data = result.data?.list
            fragment.adapter.appendAll(data)
            // Passes the number of rows just appended, or null when the result holds no list.
            viewModel.onLoadFinished(data?.size)
        } else {
            viewModel.loadFailed()
        }
    }
}
