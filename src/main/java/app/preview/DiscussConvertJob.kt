/*
 * Sends a like or unlike request for the post depending on its current flag and, only when the
 * result succeeds, updates the post locally and redraws the holder's count and icon from it;
 * otherwise the result message is shown as a toast. The request goes through apiCall, which moves
 * the work off the calling thread.
 */
package app.preview

import android.util.Log
import app.binding.DiscussViewHolder
import app.drarator.ui2.SaysApi
import app.ui.CommonUtils
import app.ui.ToastUtils2
import core.AppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException
import app.book.say.ObbeFenItem
import app.book.say.isLiked
import app.book.say.postId
import app.book.say.removeLike
import app.book.say.*
import network.NetResult

/**
 * Toggles the like state of a discussion post and refreshes its like views.
 */
class DiscussConvertJob(
    private val post: ObbeFenItem,
    private val holder: DiscussViewHolder,
) {

    suspend fun run() {
        // Read once, so the request choice and the later local update both use the same state.
        val likeStatus = post.isLiked()
        val result = if (!likeStatus) {
            apiCall { api, postId -> api.like(postId) }
        } else {
            apiCall { api, postId -> api.deleteLike(postId) }
        }
        if (result.isSuccess()) {
            if (!likeStatus) {
                post.addLike()
            } else {
                post.removeLike()
            }

            holder.likeCountText.text = post.likeNum.toString()
            holder.likeIcon.isSelected = post.isLiked()

        } else {
            ToastUtils2.show(result.message())
        }
    }

    // Runs the request on the IO dispatcher; failures become error responses and a 401 invalidates the auth state.
    private suspend fun apiCall(request: suspend (SaysApi, postId: String) -> NetResult<Any?>): NetResult<Any?> {
        return withContext(Dispatchers.IO) {
            // Called outside the try, so an exception here propagates out of run instead of
            // becoming a result.
            AppContext.get().authManager().ensureToken()
            try {
                val api = SaysApi.holder.get()
                // A null post id is passed as an empty string.
                request(api, post.postId() ?: "")
            } catch (e: Throwable) {
                Log.e("ApiCaller", "request error", e)
                ApiException.from(e).toResult()
            }.also {
                if (it.code() == 401) {
                    Log.e("ApiCaller", "request auth invalid")
                    AppContext.config.initTask().clear()
                }
            }
        }
    }
}
