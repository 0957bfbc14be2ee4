/*
 * On click, this launches a coroutine that locks the like count view in its selected state, shows
 * the item's like count and sends likeSays for the post, with RecommendErrorIgnorer as the error
 * handler.
 */
package com.mileno.book.common.drarator.detail.provider

import app.http.cache.tryAwait
import app.binding.BookDetailPostRecommendBinding
import com.mileno.book.common.bookfind.BookFindApi
import app.book.say.ObbeFenItem
import app.book.say.*
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class RecommendCountLauncher(
    private val provider: BookDetailPostProvider.BookDetailPostRecommendProvider,
    private val binding: BookDetailPostRecommendBinding,
    private val item: ObbeFenItem
) : Function0<Unit> {
    override fun invoke() {
        // The coroutine runs in the fragment's lifecycleScope, so it is cancelled along with that
        // lifecycle.
        provider.fragment.lifecycleScope.launch {
            binding.tvLikeCount.run {
                isEnabled = false
                isSelected = true
                text = item.likeCount.toString()
            }
            BookFindApi.instance.likeSays(item.postId).tryAwait(RecommendErrorIgnorer)
        }
    }
}
