/*
 * Wraps a like action on a discuss view as a no-argument function: invoking it launches a
 * coroutine in the provider's scope that sets the discuss button, icon and count, then sends the
 * same likeSays request.
 */
package app.preview

import app.binding.DiscussViewHolder
import com.mileno.book.common.bookfind.BookFindApi
import com.mileno.book.common.usercenter.homepage.provider.UserMySendPostDiscussProvider
import kotlinx.coroutines.launch
import app.book.say.ObbeFenItem
import app.book.say.id
import app.book.say.*
import app.http.cache.tryAwait

class LaunchPostDiscussCoroutine(
    private val provider: UserMySendPostDiscussProvider,
    private val binding: DiscussViewHolder,
    private val post: ObbeFenItem
) : () -> Unit {
    override fun invoke() {
        provider.launch {
            //赞
            binding.discussButton.isEnabled = false
            //点赞
            binding.discussIcon.isSelected = true
            binding.discussCount.text = post.count.toString()
            //发请求
            val apiCall = BookFindApi.instance.likeSays(post.id)
            // The view is not changed again after the request returns.
            apiCall.tryAwait { }
        }
    }
}
