/*
 * Marks a post's like count as pressed: it disables the count view, selects it and shows
 * item.likeCount, then suspends on likeSays for item.postId with ShuPingErrorIgnorer as the error
 * handler.
 */
package com.mileno.book.common.drarator.detail.provider

import app.http.cache.tryAwait
import app.binding.BookDetailPostShuPingBinding
import com.mileno.book.common.bookfind.BookFindApi
import app.book.say.ObbeFenItem
import app.book.say.*

suspend fun updateShuPingCount(
    binding: BookDetailPostShuPingBinding,
    item: ObbeFenItem
) {
    binding.tvLikeCount.run {
        isEnabled = false
        isSelected = true
        text = item.likeCount.toString()
    }
    BookFindApi.instance.likeSays(item.postId).tryAwait(ShuPingErrorIgnorer)
}
