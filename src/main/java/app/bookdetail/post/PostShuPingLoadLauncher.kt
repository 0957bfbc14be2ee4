/*
 * A no-argument callback that starts PostShuPingLoadCoroutine.load() in a coroutine launched on
 * provider, so the suspending request does not run inside invoke; each call starts a new
 * coroutine.
 */
package app.bookdetail.post

import app.book.say.ObbeFenItem
import app.ui.binding.ProfileHeaderBinding
import com.mileno.book.common.drarator.detail.provider.BookDetailPostShuPingProvider
import kotlinx.coroutines.launch

internal class PostShuPingLoadLauncher(
    private val provider: BookDetailPostShuPingProvider,
    private val holder: ProfileHeaderBinding,
    private val viewModel: ObbeFenItem
) : () -> Unit {

    override fun invoke() {
        provider.launch {
            PostShuPingLoadCoroutine(holder, viewModel).load()
        }
    }

}
