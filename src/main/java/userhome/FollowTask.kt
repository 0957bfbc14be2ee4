/*
 * Sends a follow request for the viewed user and reflects the outcome on the page. FollowApiCall
 * runs on Dispatchers.IO, and execute then resumes on the caller's dispatcher to change
 * isFollowed, redraw the button and show a toast.
 */
package userhome

import android.util.Log
import core.AppContext
import app.net.showToast as showErrorToast
import app.friend.SocialApi
import network.NetResult
import app.net.toast as showShortToast
import com.mileno.book.R
import com.mileno.book.common.usercenter.homepage.ActivityUserHomePage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException

internal object FollowTask {

    suspend fun execute(page: ActivityUserHomePage) {
        // Errors thrown by the request are converted into a result inside call, so request
        // failures reach this point as an unsuccessful result.
        val result = withContext(Dispatchers.IO) { FollowApiCall.call(page) }

        if (result.isSuccess()) {
            page.isFollowed = true
            page.updateFollowButton()
            showShortToast(page.getString(R.string.follow_success))
        } else {
            result.errorMessage().showErrorToast()
        }
    }

    private object FollowApiCall {
        suspend fun call(page: ActivityUserHomePage): NetResult<Any?> {
            // The init task is run before every request; a 401 response later clears it.
            AppContext.config.initTask().run()
            var apiResponse: NetResult<Any?>
            try {
                apiResponse = SocialApi.service.follow(page.viewModel.userId)
            } catch (throwable: Throwable) {
                Log.e("ApiCaller", "request error", throwable)
                // Any failure, including a network error, becomes a NetResult, so the 401 check
                // below applies to both real and converted results.
                apiResponse = ApiException.from(throwable).toResult()
            }
            if (apiResponse.code() == 401) {
                Log.e("ApiCaller", "request auth invalid")
                AppContext.config.initTask().clear()
            }
            return apiResponse
        }
    }
}
