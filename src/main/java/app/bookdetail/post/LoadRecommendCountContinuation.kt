/*
 * Updates countText before the network call: it is disabled against repeat taps, selected, and set
 * to the value post.addLike() returns. The likeSays request for post.saysId then passes failures
 * to RecommendIgnoreErrorHandler.
 */
package app.bookdetail.post

import app.book.say.ObbeFenItem
import app.http.cache.tryAwait
import app.ui.binding.UserProfileBinding2
import com.mileno.book.common.bookfind.BookFindApi

class LoadRecommendCountContinuation(
    private val holder: UserProfileBinding2,
    private val post: ObbeFenItem
) {
    suspend fun run() {
        holder.countText.isEnabled = false
        holder.countText.isSelected = true
        holder.countText.text = "${post.addLike()}"
        BookFindApi.likeSays(post.saysId)
            .tryAwait(RecommendIgnoreErrorHandler)
    }
}
