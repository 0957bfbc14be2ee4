/*
 * Binds a UserFollowData row the same way as the fan row. It sets a rounded background by
 * position, the avatar and nickname from the nullable userInfo, and a follow button driven by
 * isFollow.
 */
package com.mileno.book.common.friend.provider

import adapter.BindingHolder
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.social.model.UserFollowData
import app.binding.MyFollowerItemBinding
import app.dialog.FollowClickListener
import app.listener2.ClickListener
import app.listener2.DispatchClickListener
import app.ui.util.loadUrlWithOptions
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2

class MyFollowerProvider(val fragment: Fragment) : ItemViewBindingProviderV2<MyFollowerItemBinding, Any>() {

    override fun bindItem(holder: BindingHolder<MyFollowerItemBinding>, binding: MyFollowerItemBinding, item: Any, position: Int) {
        binding as MyFollowerItemBinding
        item as UserFollowData
        // A count of 0 or 1 selects the single-item background before position is checked, so a
        // lone row never gets the first-row style.
        val count = adapter.itemCount
        // Rounded background depends on the item's position in the list
        binding.a.setBackgroundResource(
            if (count <= 1) 2131230852
            else if (position == 0) 2131230855
            else if (position == count - 1) 2131230853
            else 2131230854
        )

        binding.c.setOnClickListener(ClickListener(item, 10))
        binding.d.setOnClickListener(DispatchClickListener(binding, 10))
        binding.c.loadUrlWithOptions(item.userInfo?.avatar)
        binding.d.text = item.userInfo?.nickname
        binding.b.update(item.isFollow)
        // The listener is rebuilt on each bind with the current item, so a tap acts on the user
        // shown now and not on one bound earlier to this view.
        binding.b.setOnClickListener(FollowClickListener(this, item, 7))
    }
}
