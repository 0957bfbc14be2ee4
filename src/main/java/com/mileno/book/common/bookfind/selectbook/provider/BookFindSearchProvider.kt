/*
 * Binds one BookInfo search result into a row with name, author, intro, placeholder-backed cover
 * and status icon. ivSelect is marked selected when the book's id is in
 * ThemeRegistry.instance.themes. One CallbackAdapter is set at construction and serves every row.
 */
package com.mileno.book.common.bookfind.selectbook.provider

import androidx.viewbinding.ViewBinding
import adapter.BindingHolder
import app.base.ThemeRegistry
import detail.model.BookInfo
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import databinding.BookFindSearchBinding
import app.listener2.CallbackAdapter
import app.ui.util.loadResource
import app.ui.util.loadUrlWithPlaceholder

class BookFindSearchProvider :
    ItemViewBindingProvider<BookFindSearchBinding, Any>() {

    init {
        clickListener = CallbackAdapter(this, 1)
    }

    override fun bindItem(
        holder: BindingHolder<BookFindSearchBinding>,
        binding: BookFindSearchBinding,
        data: Any,
        position: Int
    ) {
        binding as BookFindSearchBinding
        data as BookInfo

        binding.tvBookName.text = data.name
        binding.tvAuthor.text = data.author
        binding.tvDesc.text = data.intro
        binding.ivBookPic.loadUrlWithPlaceholder(data.cover)
        binding.ivBookState.loadResource(data.getStatusIconRes())

        // Recomputed on each bind from the shared registry, so a change to themes shows only after
        // the row is bound again.
        binding.ivSelect.isSelected = data.bookId in ThemeRegistry.instance.themes
    }
}
