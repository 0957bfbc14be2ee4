/*
 * Updates bioText before the network call: it is disabled against repeat taps, selected, and set
 * to the value post.addLike() returns. The likeSays request for post.saysId then passes failures
 * to CircleIgnoreErrorHandler.
 */
package app.bookdetail.post

import app.book.say.ObbeFenItem
import app.http.cache.tryAwait
import app.ui.binding.UserProfileBinding
import com.mileno.book.common.bookfind.BookFindApi

class LoadCircleCountContinuation(
    private val holder: UserProfileBinding,
    private val post: ObbeFenItem
) {
    suspend fun run() {
        holder.bioText.isEnabled = false
        holder.bioText.isSelected = true
        holder.bioText.text = "${post.addLike()}"
        BookFindApi.likeSays(post.saysId)
            .tryAwait(CircleIgnoreErrorHandler)
    }
}
