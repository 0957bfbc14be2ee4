/*
 * Loads the first page of fans into FragmentMyFans: it shows loading, resets the page to 1, runs
 * the request on the IO dispatcher and then shows the list, an empty state or an error.
 */
package friend.ui

import adsdk.util.AdUtils
import android.util.Log
import app.list.RefreshLoadMoreController
import app.usercenter.UserCenter
import me.wcy.common.net.ApiException
import friend.UserFansWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.NetResult

suspend fun FragmentMyFans.fansLoadCoroutine(controller: RefreshLoadMoreController) {
    showLoading()
    // The request helper reads currentPage, so it must be reset before the call.
    controller.currentPage = 1
    val result = withContext(Dispatchers.IO) {
        fansRequestCoroutine(controller)
    }
    // No data at all means the error state; data with a null or empty list means the empty state.
    if (result.hasData()) {
        val list = result.data?.list
        if (list.isNullOrEmpty()) {
            showEmpty(null)
        } else {
            adapter.replaceAll(list)
            // The controller is told how many items arrived after the adapter's contents are
            // replaced.
            controller.onLoadFinished(list.size)
            showContent()
        }
    } else {
        showError(null)
    }
}

private suspend fun fansRequestCoroutine(controller: RefreshLoadMoreController): NetResult<UserFansWrapper> {
    val response = try {
        FriendService.instance.fetchFollowMeList(controller.currentPage)
    } catch (ex: Throwable) {
        Log.e("ApiCaller", "request error", ex)
        // Any Throwable, cancellation included, becomes a failed result instead of propagating.
        return ApiException.from(ex).toResult()
    }
    // 401: the login is no longer valid, so sign the user out
    if (response.code == 401) {
        Log.e("ApiCaller", "request auth invalid")
        UserCenter.logout(null)
    }
    // The response is returned even after a 401, so the caller still branches on hasData.
    return response
}
