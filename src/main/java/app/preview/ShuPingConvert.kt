/*
 * Sends a like or unlike for a post shown in a ShuPing row, then keeps the row's count and icon in
 * step with the post. convert() picks like or deleteLike from the post's liked state and sends the
 * request on the IO dispatcher. There, a thrown error is wrapped into a result through
 * ApiException, and a 401 code clears the task that initTask() returns. After the switch back, a
 * successful result updates the post and then redraws both views from it, while any other result
 * only shows its message in a toast.
 */
package app.preview

import android.util.Log
import app.drarator.ui2.SaysApi
import core.AppContext
import app.binding.ShuPingItemBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException
import app.book.say.ObbeFenItem
import app.book.say.getPostId
import app.book.say.isLiked
import app.book.say.removeLike
import app.book.say.*
import app.ui.CommonUtils
import app.ui.ToastUtils2

class ShuPingConvert(private val post: ObbeFenItem, private val binding: ShuPingItemBinding) {

    /**
     * The binding is touched only after withContext has resumed on the caller's context, which
     * therefore needs to be one allowed to update views.
     */
    suspend fun convert() {
        if (!post.isLiked()) {
            val res = withContext(Dispatchers.IO) {
                AppContext.config.initTask().run()
                // Catching Throwable keeps request failures inside this block, so they reach the
                // 401 check and the toast path.
                val response = try {
                    // getPostId() may give null, which is sent as an empty string.
                    SaysApi.instance.like(post.getPostId().orEmpty())
                } catch (e: Throwable) {
                    Log.e("ApiCaller", "request error", e)
                    ApiException.from(e).toResult()
                }
                if (response.getCode() == 401) {
                    Log.e("ApiCaller", "request auth invalid")
                    AppContext.config.initTask().clear()
                }
                response
            }
            // The post is not changed before this check, so a failed request leaves its count and
            // liked state as they were.
            if (res.isSuccess()) {
                post.addLike()
                binding.likeCountView.text = post.likeNum.toString()
                binding.likeIcon.isSelected = post.isLiked()
            } else {
                ToastUtils2.show(res.getMessage())
            }
        } else {
            // The unlike path repeats the same steps, using deleteLike and removeLike.
            val res = withContext(Dispatchers.IO) {
                AppContext.config.initTask().run()
                val response = try {
                    SaysApi.instance.deleteLike(post.getPostId().orEmpty())
                } catch (e: Throwable) {
                    Log.e("ApiCaller", "request error", e)
                    ApiException.from(e).toResult()
                }
                if (response.getCode() == 401) {
                    Log.e("ApiCaller", "request auth invalid")
                    AppContext.config.initTask().clear()
                }
                response
            }
            if (res.isSuccess()) {
                post.removeLike()
                binding.likeCountView.text = post.likeNum.toString()
                binding.likeIcon.isSelected = post.isLiked()
            } else {
                ToastUtils2.show(res.getMessage())
            }
        }
    }
}
