/*
 * Binds a book search result with its cover, name, author and description, plus a checkbox that is
 * checked only when the row's position equals selectedPosition. The init block stores a
 * SearchBookSelectListener, built from this provider and the onSelect callback, as selector.
 */
package com.mileno.book.common.chat.provider

import adapter.BindingHolder
import app.binding.ItemChatSearchBookBinding
import app.chat.friend.SearchBookSelectListener
import app.ui.util.loadUrl
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import detail.model.BookInfo

class ChatSearchBookProvider(onSelect: (BookInfo) -> Unit) :
    ItemViewBindingProviderV2<ItemChatSearchBookBinding, BookInfo>() {

    // Position of the checked item, -1 when none is checked
    var selectedPosition = -1

    init {
        selector=SearchBookSelectListener(this, onSelect)
    }

    override fun bindItem(
        holder: BindingHolder<ItemChatSearchBookBinding>,
        binding: ItemChatSearchBookBinding,
        item: BookInfo,
        position: Int
    ) {
        // This is re-evaluated on every bind, so a recycled row does not keep a stale check.
        binding.cbSelect.isChecked=position==selectedPosition
        binding.ivBookPic.loadUrl(item.cover)
        binding.tvName.text = item.name
        binding.tvAuthor.text = item.author
        binding.tvDesc.text = item.desc
    }

}
