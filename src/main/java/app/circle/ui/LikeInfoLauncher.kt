/*
 * Callback that starts the like toggle in a coroutine launched on the provider, so the suspending
 * request does not block the caller.
 */
package app.circle.ui

import app.book.say.ObbeFenItem
import app.ui.binding.BookDetailBinding2
import com.mileno.book.common.bookfind.circle.provider.FindCircleProvider
import kotlinx.coroutines.launch

class LikeInfoLauncher(
    private val provider: FindCircleProvider,
    private val item: ObbeFenItem,
    private val binding: BookDetailBinding2,
) : (() -> Unit) {
    override fun invoke() {
        provider.launch {
            // A new toggler is built on each call, so it reads the item's like state as it is
            // then.
            SetLikeInfoSuspend(
                item,
                binding
            ).setLikeInfo()
        }
    }
}
