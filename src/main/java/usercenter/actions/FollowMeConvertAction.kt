/*
 * Toggles whether the current user follows the user held in callback. Loading is shown on the
 * provider's fragment. isFollowed picks the follow or the unfollow request. On success the
 * callback's local state is updated and the adapter redrawn. On failure the response message is
 * shown as a toast. Errors thrown by the call itself are caught inside request, so they still
 * reach hideLoading.
 */
package usercenter.actions

import android.util.Log
import app.friend.SocialApi
import com.mileno.book.R
import com.mileno.book.common.usercenter.provider.FollowMeProvider
import core.AppContext
import io.showLoading
import ext.checkNotEmpty
import io.hideLoading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException
import app.social.model.UserFollowMeData
import network.NetResult
import app.net.showToast

class FollowMeConvertAction(
    private val provider: FollowMeProvider,
    private val callback: UserFollowMeData,
) {
    suspend operator fun invoke() {
        provider.fragment.showLoading(false)
        // A user who is not followed yet gets the follow request, and a followed user gets
        // unfollow.
        if (!callback.isFollowed) {
            val response = request { SocialApi.get().follow(it) }
            if (response.isSuccess) {
                checkNotEmpty(provider.fragment.getString(R.string.follow_success))
                // Local state changes only after the server reports success, so the list never
                // shows a state the server rejected.
                callback.follow()
                // The whole list is redrawn because this action does not know the row's position.
                provider.adapter.notifyDataSetChanged()
            } else {
                showToast(response.message)
            }
        } else {
            val response = request { SocialApi.get().unfollow(it) }
            if (response.isSuccess) {
                checkNotEmpty("已取消")
                callback.unfollow()
                provider.adapter.notifyDataSetChanged()
            } else {
                showToast(response.message)
            }
        }
        provider.fragment.hideLoading()
    }

    // Runs the call with the user's id on the IO dispatcher; failures become an error response,
    // and a 401 response lets the api handler deal with the invalid authorization.
    private suspend fun request(call: suspend (String) -> NetResult<Any?>): NetResult<Any?> =
        withContext(Dispatchers.IO) {
            // The init task runs before every call, on the IO thread.
            AppContext.config.initTask().run()
            val response = try {
                // A null user does not stop the request; the id falls back to an empty string.
                call(callback.user?.userId ?: "")
            } catch (e: Throwable) {
                Log.e("ApiCaller", "request error", e)
                ApiException.from(e).toResult()
            }
            // This check also sees error results built from caught exceptions, not just server
            // replies.
            if (response.code == 401) {
                Log.e("ApiCaller", "request auth invalid")
                AppContext.config.initTask().clear()
            }
            response
        }

}
