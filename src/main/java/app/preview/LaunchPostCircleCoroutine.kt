/*
 * Wraps a like action as a no-argument function: invoking it launches a coroutine in the
 * provider's scope that first sets the like button, icon and count, then sends the like request
 * for the post.
 */
package app.preview

import binding.UserMySendPostCircleBinding as PostCircleViewHolder
import com.mileno.book.common.bookfind.BookFindApi
import com.mileno.book.common.usercenter.homepage.provider.UserMySendPostCircleProvider
import kotlinx.coroutines.launch
import app.book.say.ObbeFenItem
import app.book.say.id
import app.book.say.*
import app.http.cache.tryAwait

class LaunchPostCircleCoroutine(
    private val provider: UserMySendPostCircleProvider,
    private val binding: PostCircleViewHolder,
    private val post: ObbeFenItem
) : () -> Unit {
    override fun invoke() {
        provider.launch {
            //赞
            binding.likeButton.isEnabled = false
            //点赞
            binding.likeIcon.isSelected = true
            binding.likeCount.text = post.count.toString()
            //发请求
            val apiCall = BookFindApi.instance.likeSays(post.id)
            // The empty handler passed to tryAwait leaves the view exactly as it was set above.
            apiCall.tryAwait { }
        }
    }
}
