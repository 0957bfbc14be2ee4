package com.mileno.book.common.usercenter.invite.provider

import adapter.BindingHolder
import app.ui.binding.AvatarInfoBinding2
import app.ui.util.loadUrlWithOptions
import app.util2.setDebouncedClickListener
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import com.mileno.book.R
import invite2.InviteUserData
import userview.UserAvatarClickListener
import userview.UserNameClickListener

/**
 * A row of the user's invitees (FragmentMyInviter): avatar, name, invite date, reading time and
 * books on the shelf. The avatar and the name open the invitee's home page.
 */
class InviterProvider : ItemViewBindingProvider<AvatarInfoBinding2, Any>() {
    override fun bindItem(holder: BindingHolder<AvatarInfoBinding2>, binding: AvatarInfoBinding2, data: Any, position: Int) {
        data as InviteUserData
        binding.avatarImage.loadUrlWithOptions(data.avatar)
        binding.avatarImage.setDebouncedClickListener(block = UserAvatarClickListener(data))
        binding.nameText.text = data.nickname
        binding.nameText.setDebouncedClickListener(block = UserNameClickListener(binding))
        val context = binding.root.context
        binding.dateText.text = context.getString(R.string.invite_row_date, data.invite_date.orEmpty())
        binding.messageText.text = context.getString(R.string.invite_row_read_time, data.readTime ?: "0")
        binding.countText.text = context.getString(R.string.invite_row_fav_books, data.favBookNum ?: "0")
    }
}
