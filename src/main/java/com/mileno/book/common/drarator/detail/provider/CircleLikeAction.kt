/*
 * Likes a circle post. Inside a coroutine launched with the provider, it first marks the like
 * button liked and shows the count from addLike, then awaits likeSays for item.saysId.
 */
package com.mileno.book.common.drarator.detail.provider

import app.binding.BookDetailPostCircleBinding
import app.measurement.CoroutineLauncher
import app.http.cache.tryAwait
import com.mileno.book.common.bookfind.BookFindApi
import app.book.say.ObbeFenItem

class CircleLikeAction(private val provider: BookDetailPostProvider.BookDetailPostCircleProvider,
private val binding: BookDetailPostCircleBinding,
private val item: ObbeFenItem) : () -> Unit {
    override fun invoke() {
        CoroutineLauncher.launch(provider) {
            binding.tvLike.isEnabled = false
            binding.tvLike.isSelected = true
            binding.tvLike.text = item.addLike().toString()
            // The empty block ignores the outcome, and nothing here undoes the button change if
            // the request fails.
            tryAwait(BookFindApi.likeSays(item.saysId)) {}
        }
    }
}
