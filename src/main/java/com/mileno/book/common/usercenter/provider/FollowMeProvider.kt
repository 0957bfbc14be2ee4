/*
 * Binds a UserFollowMeData row by loading the avatar, showing the nickname and setting the follow
 * button from isFollowed. It gives the button a FollowClickListener that holds this provider, the
 * item and code 6.
 */
package com.mileno.book.common.usercenter.provider

import app.dialog.FollowClickListener
import adapter.BindingHolder
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import binding.FollowMeBinding
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import app.user.UserFollowMeData
import app.ui.util.loadUrlWithOptions

class FollowMeProvider(val fragment: Fragment) : ItemViewBindingProviderV2<FollowMeBinding, Any>() {
    override fun bindItem(holder: BindingHolder<FollowMeBinding>, binding: FollowMeBinding, item: Any, position: Int) {
        val bind = binding as FollowMeBinding
        // Only UserFollowMeData items are valid here, and any other type makes the cast throw
        // ClassCastException.
        item as UserFollowMeData
        bind.civHeader.loadUrlWithOptions(item.userInfo?.avatar)
        bind.tvName.text = item.userInfo?.nickname
        bind.btnFollow.update(item.isFollowed())
        bind.btnFollow.setOnClickListener(FollowClickListener(this, item, 6))
    }
}
