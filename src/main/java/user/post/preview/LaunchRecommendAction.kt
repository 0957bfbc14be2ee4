/*
 * Records a like on a recommend post. Inside a coroutine started from the provider, it updates the
 * views first and then sends the like request.
 */
package user.post.preview

import app.book.say.ObbeFenItem
import app.http.cache.tryAwait
import app.ui.binding.BookDetailBinding4
import com.mileno.book.common.bookfind.BookFindApi
import com.mileno.book.common.usercenter.homepage.provider.UserMySendPostRecommendProvider
import kotlinx.coroutines.launch

internal class LaunchRecommendAction(
    private val provider: UserMySendPostRecommendProvider,
    private val binding: BookDetailBinding4,
    private val item: ObbeFenItem
) : Function0<Unit> {

    override fun invoke() {
        provider.launch {
            // Disabling rightLayout stops further taps; countView shows the value that addLike
            // returns.
            binding.rightLayout.isEnabled = false
            binding.coverImage.isSelected = true
            binding.countView.text = "${item.addLike()}"
            // The empty tryAwait block ignores the result, so the view changes above stay.
            BookFindApi.likeSays(item.saysId).tryAwait {}
        }
    }
}
