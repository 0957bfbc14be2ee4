package com.mileno.book.common.usercenter.invite.provider

import adapter.BindingHolder
import app.ui.binding.CircleAvatarItemBinding
import app.ui.util.loadUrlWithOptions
import app.util2.setDebouncedClickListener
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import com.mileno.book.R
import invite2.InviteUserData
import userview.UserCoverClickListener
import userview.UserTitleClickListener

/**
 * A row of the invite page's invitee list (FragmentYaoQing): avatar, name, invite date and reading
 * time. The avatar and the name open the invitee's home page.
 */
class InviterPersonProvider : ItemViewBindingProvider<CircleAvatarItemBinding, Any>() {
    override fun bindItem(holder: BindingHolder<CircleAvatarItemBinding>, binding: CircleAvatarItemBinding, data: Any, position: Int) {
        data as InviteUserData
        binding.avatarImage.loadUrlWithOptions(data.avatar)
        binding.avatarImage.setDebouncedClickListener(block = UserCoverClickListener(data))
        binding.nameText.text = data.nickname
        binding.nameText.setDebouncedClickListener(block = UserTitleClickListener(binding))
        val context = binding.root.context
        binding.timeText.text = context.getString(R.string.invite_row_date, data.invite_date.orEmpty())
        binding.contentText.text = context.getString(R.string.invite_row_read_time, data.readTime ?: "0")
    }
}
