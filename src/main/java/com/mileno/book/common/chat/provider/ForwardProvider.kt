/*
 * Binds a conversation as a forward target, showing only its avatar and name. An empty name falls
 * back to "咪友", the same default the conversation list row uses.
 */
package com.mileno.book.common.chat.provider

import adapter.BindingHolder
import app.binding.ItemForwardBinding
import app.ui.util.loadUrlWithOptions
import com.mileno.book.common.chat.im.bean.ConversionBean
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2

class ForwardProvider : ItemViewBindingProviderV2<ItemForwardBinding, ConversionBean>() {
    override fun bindItem(
        holder: BindingHolder<ItemForwardBinding>,
        binding: ItemForwardBinding,
        item: ConversionBean,
        position: Int
    ) {
        binding.ivAvatar.loadUrlWithOptions(item.avatar)
        binding.tvName.text = item.name.ifEmpty { "咪友" }
    }
}
