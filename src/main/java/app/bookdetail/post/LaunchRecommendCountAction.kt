/*
 * Launches a coroutine through CoroutineLauncher, bound to the recommend provider, that runs
 * LoadRecommendCountContinuation to show the post's new like count and send the like request.
 */
package app.bookdetail.post

import app.book.say.ObbeFenItem
import app.ui.binding.UserProfileBinding2
import com.mileno.book.common.drarator.detail.provider.BookDetailPostRecommendProvider
import app.measurement.CoroutineLauncher

class LaunchRecommendCountAction(
    private val provider: BookDetailPostRecommendProvider,
    private val holder: UserProfileBinding2,
    private val post: ObbeFenItem
) : () -> Unit {

    override fun invoke() {
        CoroutineLauncher.launch(provider) {
            LoadRecommendCountContinuation(holder, post).run()
        }
    }
}
