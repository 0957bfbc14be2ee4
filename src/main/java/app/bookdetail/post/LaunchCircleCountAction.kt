/*
 * Launches a coroutine through CoroutineLauncher, bound to the circle provider, that runs
 * LoadCircleCountContinuation to show the post's new like count and send the like request.
 */
package app.bookdetail.post

import app.book.say.ObbeFenItem
import app.ui.binding.UserProfileBinding
import com.mileno.book.common.drarator.detail.provider.BookDetailPostCircleProvider
import app.measurement.CoroutineLauncher

class LaunchCircleCountAction(
    private val provider: BookDetailPostCircleProvider,
    private val holder: UserProfileBinding,
    private val post: ObbeFenItem
) : () -> Unit {

    override fun invoke() {
        CoroutineLauncher.launch(provider) {
            LoadCircleCountContinuation(holder, post).run()
        }
    }
}
