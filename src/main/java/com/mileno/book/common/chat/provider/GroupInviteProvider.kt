/*
 * Binds an invitation to join a group, showing the inviter's avatar and name and the group name.
 * It wires the reject and accept buttons to listeners that each receive this provider, the
 * invitation and the same code 8.
 */
package com.mileno.book.common.chat.provider

import adapter.BindingHolder
import app.base.BaseLoadFragment
import app.binding.ItemGroupInviteBinding
import app.dialog.DialogActionListener
import app.group.data.GroupInviteData
import app.ui.util.loadUrlWithOptions
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import ui.click.ViewActionClickListener

class GroupInviteProvider(
    val callback: BaseLoadFragment,
) : ItemViewBindingProviderV2<ItemGroupInviteBinding, GroupInviteData>() {

    override fun bindItem(
        holder: BindingHolder<ItemGroupInviteBinding>,
        binding: ItemGroupInviteBinding,
        item: GroupInviteData,
        position: Int
    ) {
        binding.ivAvatar.loadUrlWithOptions(item.inviter.avatar)
        binding.tvName.text = item.inviter.name
        // group is nullable, and a null group leaves the group name blank.
        binding.tvGroupName.text = item.group?.name
        binding.btnReject.setOnClickListener(
            ViewActionClickListener(this, item, 8)
        )
        binding.btnAccept.setOnClickListener(
            DialogActionListener(this, item, 8)
        )
    }

}
