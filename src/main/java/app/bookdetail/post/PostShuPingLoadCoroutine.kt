/*
 * Sends a like for one say. The count view is first disabled and selected, and its text is set
 * from viewModel.addLike(). Only after that is the likeSays request awaited, with
 * PostShuPingErrorIgnorer as its handler.
 */
package app.bookdetail.post

import app.book.say.ObbeFenItem
import app.http.cache.tryAwait
import app.ui.binding.ProfileHeaderBinding
import com.mileno.book.common.bookfind.BookFindApi

internal class PostShuPingLoadCoroutine(
    private val holder: ProfileHeaderBinding,
    private val viewModel: ObbeFenItem
) {
    suspend fun load() {
        holder.countText.isEnabled = false
        holder.countText.isSelected = true
        //模拟点赞刷新UI
        holder.countText.text = viewModel.addLike().toString()
        BookFindApi
            .likeSays(viewModel.saysId)
            .tryAwait(PostShuPingErrorIgnorer)
    }
}
