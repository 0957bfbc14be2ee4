/*
 * Binds a book card in a tag listing through the shared BookCardBinder and then fills the count
 * field. The constructor flag chooses what that field shows: the user score (for example "8分") or
 * the number of current readers (for example "120在读").
 */
package com.mileno.book.common.drarator.tag.provider

import android.annotation.SuppressLint
import android.view.View
import adapter.BindingHolder
import app.drarator.ui.BookCardBinder
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import app.binding.ItemBinding
import detail.model.BookInfo

@SuppressLint("SetTextI18n")
class BookTagDetailProvider(
    val showScore: Boolean
) : ItemViewBindingProviderV2<ItemBinding, BookInfo>() {
    override fun bindItem(
        holder: BindingHolder<ItemBinding>,
        binding: ItemBinding,
        book: BookInfo,
        position: Int
    ) {
        with(BookCardBinder) { binding.bindBookItem(book) }

        // The field is made visible on every bind, whichever of the two texts is shown.
        binding.tvReadCount.visibility = View.VISIBLE
        if (showScore) {
            binding.tvReadCount.text = "${book.userStar}分"
        } else {
            binding.tvReadCount.text = "${book.inReadCount}在读"
        }
    }
}
