/*
 * Serves as a callback for a recommendation item. Invoking it launches a coroutine in the
 * provider's scope, disables the like button and shows the liked state and the post's count, then
 * sends the like request and awaits it without using the outcome.
 */
package app.preview

import app.binding.RecommendItemBinding
import app.http.cache.tryAwait
import com.mileno.book.common.bookfind.BookFindApi
import com.mileno.book.common.usercenter.homepage.provider.UserMySendPostRecommendProvider
import kotlinx.coroutines.launch
import app.book.say.ObbeFenItem
import app.book.say.postId
import app.book.say.*

/**
 * 书荐
 */
class RecommendLoadLauncher(
    private val provider: UserMySendPostRecommendProvider,
    private val binding: RecommendItemBinding,
    private val post: ObbeFenItem
) : () -> Unit {
    override fun invoke() {
        provider.launch {
            binding.likeButton.isEnabled = false
            binding.likeIcon.isSelected = true
            binding.likeCountText.text = post.likeCount().toString()
            val like = BookFindApi.instance.likeSays(post.postId())
            // Errors are ignored.
            tryAwait(like) {
            }
        }
    }
}
