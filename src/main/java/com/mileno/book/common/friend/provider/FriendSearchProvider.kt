/*
 * Binds a user-search result row. It shows the avatar and nickname, plus an add control whose
 * selected state and label follow isFriend.
 */
package com.mileno.book.common.friend.provider

import adapter.OnItemClickListener
import app.router2.RouteNavigator
import adapter.BindingHolder
import androidx.viewbinding.ViewBinding
import app.base.BaseActivity
import app.binding.FriendSearchItemBinding
import app.friend2.SearchUser
import app.ui.util.loadUrlWithOptions
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import ui.click.MultiActionClickListener

class FriendSearchProvider(val activity: BaseActivity) : ItemViewBindingProviderV2<FriendSearchItemBinding, Any>() {

    init {
        // One shared listener instance serves every row: it opens the user's page, as a friend row's member tap does.
        this.clickListener = OnItemClickListener { _, item -> RouteNavigator.chatUserDetailFragment((item as SearchUser).uuid).navigate() }
    }

    override fun bindItem(holder: BindingHolder<FriendSearchItemBinding>, binding: FriendSearchItemBinding, item: Any, position: Int) {
        binding as FriendSearchItemBinding
        item as SearchUser
        binding.c.loadUrlWithOptions(item.avatar)
        binding.e.text = item.nickname
        binding.b.isSelected = item.isFriend
        // A new listener is built on each bind with this row's SearchUser, so a recycled view
        // always acts on the user it currently shows.
        binding.b.setOnClickListener(MultiActionClickListener(item, this, 5))

        // 已添加 means "added" and 添加 means "add", so users who are already friends read as added.
        binding.d.text = if (item.isFriend) "已添加" else "添加"
    }

}
