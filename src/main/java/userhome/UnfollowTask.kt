/*
 * Sends an unfollow request for the viewed user and reflects the outcome on the page. It follows
 * the same steps as FollowTask: the call runs on Dispatchers.IO through UnfollowApiCall, and any
 * thrown error becomes a NetResult. On success isFollowed becomes false and a fixed message is
 * shown. On failure the result's error message is shown.
 */
package userhome

import android.util.Log
import core.AppContext
import app.net.showToast as showErrorToast
import app.friend.SocialApi
import network.NetResult
import app.net.toast as showShortToast
import com.mileno.book.common.usercenter.homepage.ActivityUserHomePage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException

internal object UnfollowTask {

    suspend fun execute(page: ActivityUserHomePage) {
        val result = withContext(Dispatchers.IO) { UnfollowApiCall.call(page) }

        if (result.isSuccess()) {
            page.isFollowed = false
            page.updateFollowButton()
            showShortToast("已取消")
        } else {
            result.errorMessage().showErrorToast()
        }
    }

    private object UnfollowApiCall {
        suspend fun call(page: ActivityUserHomePage): NetResult<Any?> {
            AppContext.config.initTask().run()
            var apiResponse: NetResult<Any?>
            try {
                apiResponse = SocialApi.service.unfollow(page.viewModel.userId)
            } catch (throwable: Throwable) {
                Log.e("ApiCaller", "request error", throwable)
                apiResponse = ApiException.from(throwable).toResult()
            }
            // Applies to converted failures too; it clears the init task that was run before the
            // request.
            if (apiResponse.code() == 401) {
                Log.e("ApiCaller", "request auth invalid")
                AppContext.config.initTask().clear()
            }
            return apiResponse
        }
    }
}
