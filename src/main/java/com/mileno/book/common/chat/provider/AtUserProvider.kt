/*
 * Binds one friend entry in the mention (@) picker list: the avatar URL is loaded into the head
 * image through loadUrlWithOptions, and the friend's name fills the name text.
 */
package com.mileno.book.common.chat.provider

import adapter.BindingHolder
import app.binding.ItemAtUserBinding
import app.group.data.FriendItem
import app.ui.util.loadUrlWithOptions
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2

class AtUserProvider : ItemViewBindingProviderV2<ItemAtUserBinding, FriendItem>() {

    override fun bindItem(
        holder: BindingHolder<ItemAtUserBinding>,
        binding: ItemAtUserBinding,
        item: FriendItem,
        position: Int
    ) {
        binding.ivHead.loadUrlWithOptions(item.avatar)
        binding.tvName.text = item.name
    }
}
