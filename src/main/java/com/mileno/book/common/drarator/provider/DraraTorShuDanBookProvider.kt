/*
 * Binds a book-list row from a BookInfo, showing its cover, name, author and intro. The word-count
 * and label views are always hidden.
 */
package com.mileno.book.common.drarator.provider

import adapter.BindingHolder
import androidx.core.view.isGone
import androidx.viewbinding.ViewBinding
import binding.ItemBookShuDanBinding
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import detail.model.BookInfo
import shudan.ShuDanClickListener
import app.ui.util.loadUrlWithPlaceholder

class DraraTorShuDanBookProvider : ItemViewBindingProvider<ItemBookShuDanBinding, Any>(
) {

    init {
        // The shared ShuDanClickListener instance is used only when it exists; if it is null, the
        // provider keeps its default clickListener.
        ShuDanClickListener.instance?.let {
            clickListener = it
        }
    }

    override fun bindItem(
        holder: BindingHolder<ItemBookShuDanBinding>,
        binding: ItemBookShuDanBinding,
        item: Any,
        position: Int
    ) {
        val mBinding = binding as ItemBookShuDanBinding
        // Items must be BookInfo; any other type throws ClassCastException.
        val it = item as BookInfo
        mBinding.run {
            ivBookPic.loadUrlWithPlaceholder(it.cover)
            tvTitle.text = it.name
            tvAuthor.text = it.author
            tvDesc.text = it.intro
            rbTextNum.isGone = true
            ivLabel.isGone = true
        }

    }


}
