/*
 * Likes the loaded detail once: it updates the status text and selected state before sending the
 * request, then calls returnResult after the awaited call finishes.
 */
package app.bookfind.recommend

import androidx.lifecycle.lifecycleScope
import app.http.cache.tryAwait
import com.mileno.book.common.bookfind.BookFindApi
import kotlinx.coroutines.launch

class LikeClickAction(private val fragment: RecommendDetailFragment) : () -> Unit {
    override fun invoke() {
        // Skipped entirely when detail is null or already liked.
        fragment.detail?.takeUnless { it.isHadLike }?.let {
            fragment.viewBinding.run {
                statusText.text = it.addLike().toString()
                thumbImage.isSelected = true
                actionLayout.isEnabled = false
            }
            fragment.lifecycleScope.launch {
                BookFindApi.likeSays(fragment.detail?.saysId).tryAwait {}
                fragment.returnResult()
            }
        }
    }
}
