/*
 * Binds a friend row with avatar and name, then sets up its single action area from the flags
 * passed at construction. In friend-request mode the action is an add button, shown only for
 * non-friends. In deletable mode it is a delete button, hidden for the entry whose uuid matches
 * UserSession.getUserId. Otherwise the action area is hidden and the whole row gets a
 * SwitchClickListener instead. Each listener receives the item and a fixed numeric code.
 */
package com.mileno.book.common.chat.provider

import account.UserSession
import adapter.BindingHolder
import android.view.View
import app.binding.ItemChatFriendBinding
import app.group.data.FriendItem
import app.ui.util.loadUrlWithOptions
import ui.click.ActionClickListener3
import ui.click.MarginActionClickListener
import app.click.SwitchClickListener
import com.mileno.book.R
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2

class ChatFriendProvider(
    val selfId: String,
    val showStatus: Boolean,
    val isFriendRequest: Boolean,
    val isDeletable: Boolean
) : ItemViewBindingProviderV2<ItemChatFriendBinding, FriendItem>() {

    override fun bindItem(
        holder: BindingHolder<ItemChatFriendBinding>,
        binding: ItemChatFriendBinding,
        item: FriendItem,
        position: Int
    ) {
        binding.ivAvatar.loadUrlWithOptions(item.avatar)
        binding.tvName.text = item.name
        // isFriendRequest is checked before isDeletable, so when both flags are true the add
        // button wins and no delete button appears.
        if (isFriendRequest) {
            //show add button
            binding.llAction.visibility = if (item.isFriend) View.GONE else View.VISIBLE
            binding.ivAction.setImageResource(R.drawable.svg_chat_add_friend)
            binding.tvActionText.text = "添加"
            binding.llAction.setOnClickListener(MarginActionClickListener(this, item, binding, 1))
        } else {
            if (isDeletable) {
                //show delete button
                binding.llAction.visibility =
                    if (item.uuid == UserSession.getUserId("")) View.GONE else View.VISIBLE
                binding.ivAction.setImageResource(R.drawable.svg_chat_delete_friend)
                binding.tvActionText.text = "删除"
                binding.llAction.setOnClickListener(ActionClickListener3(binding, this, item, 4))
            } else {
                binding.llAction.visibility = View.GONE
                binding.root.setOnClickListener(
                    SwitchClickListener(
                        item,
                        21
                    )
                )
            }
        }
    }

}
