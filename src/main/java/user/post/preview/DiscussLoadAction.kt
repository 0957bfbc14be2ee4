/*
 * Likes a circle post optimistically in the provider's coroutine scope. It disables the footer,
 * marks the cover image selected and shows the count returned by addLike, then sends the like
 * request without acting on its result.
 */
package user.post.preview

import app.book.say.ObbeFenItem
import app.http.cache.tryAwait
import app.ui.binding.ProfileHeaderBinding5
import com.mileno.book.common.bookfind.BookFindApi
import com.mileno.book.common.usercenter.homepage.provider.UserMySendPostDiscussProvider
import kotlinx.coroutines.launch

/**
 * 圈子帖子 点赞事件
 */
internal class DiscussLoadAction(
    private val provider: UserMySendPostDiscussProvider,
    private val binding: ProfileHeaderBinding5,
    private val item:ObbeFenItem
) :() -> Unit{

    override fun invoke() {
        provider.launch {
            binding.footer.isEnabled = false
            binding.coverImage.isSelected = true
            binding.timeText.text = item.addLike().toString()
            BookFindApi.likeSays(item.saysId)
                .tryAwait {  }
        }
    }
}
