/*
 * Returns a suspend block that toggles a post's like: a liked post gets deleteLike, and any other
 * post gets like. Each branch runs its request on the IO dispatcher, turns a thrown error into a
 * result, and calls the init task's clear on a 401 code. Back on the caller's context, success
 * updates the post and redraws the count and icon from it, while failure shows the result's
 * message as an error toast.
 */
package app.preview

import android.util.Log
import binding.UserMySendPostCircleBinding as PostCircleViewHolder
import app.drarator.ui2.SaysApi
import app.ui.ToastUtils2
import core.AppContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException
import app.book.say.ObbeFenItem
import app.book.say.id
import app.book.say.isLiked
import app.book.say.removeLike
import app.book.say.*

fun PostCircleFavToggleCoroutine(
    post: ObbeFenItem,
    binding: PostCircleViewHolder
): suspend CoroutineScope.() -> Unit = {
    if (post.isLiked) {
        val result = withContext(Dispatchers.IO) {
            AppContext.config.initTask().run()
            val response = try {
                SaysApi.get().deleteLike(post.id ?: "")
            } catch (e: Throwable) {
                Log.e("ApiCaller", "request error", e)
                // Any Throwable becomes a result here, so the 401 check below always has a
                // response to read.
                ApiException.from(e).toResult()
            }
            // 401 means the session is no longer valid
            if (response.code == 401) {
                Log.e("ApiCaller", "request auth invalid")
                AppContext.config.initTask().clear()
            }
            response
        }
        // The post changes only on success, and the count and icon are then read from it, so the
        // view matches the model.
        if (result.isSuccess) {
            post.removeLike()
            binding.favCount.text = post.likeNum.toString()
            binding.favIcon.isSelected = post.isLiked
        } else {
            ToastUtils2.showError(result.message)
        }
    } else {
        val result = withContext(Dispatchers.IO) {
            AppContext.config.initTask().run()
            val response = try {
                SaysApi.get().like(post.id ?: "")
            } catch (e: Throwable) {
                Log.e("ApiCaller", "request error", e)
                ApiException.from(e).toResult()
            }
            // 401 means the session is no longer valid
            if (response.code == 401) {
                Log.e("ApiCaller", "request auth invalid")
                AppContext.config.initTask().clear()
            }
            response
        }
        if (result.isSuccess) {
            post.addLike()
            binding.favCount.text = post.likeNum.toString()
            binding.favIcon.isSelected = post.isLiked
        } else {
            ToastUtils2.showError(result.message)
        }
    }
}
