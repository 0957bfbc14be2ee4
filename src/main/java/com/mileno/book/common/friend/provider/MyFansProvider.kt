/*
 * Binds a fan row. It sets a rounded background chosen by position, the avatar and nickname from
 * the nullable userInfo, and a follow button updated from isFollowed with its own listener.
 */
package com.mileno.book.common.friend.provider

import adapter.BindingHolder
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.binding.MyFansItemBinding
import app.friend2.UserFansWrapper
import app.ui.util.loadUrlWithOptions
import app.click2.DispatchingClickListener
import ui.click.DispatchClickListener2
import ui.click.ViewActionClickListener
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2

class MyFansProvider(private val fragment: Fragment): ItemViewBindingProviderV2<MyFansItemBinding, Any>(){

    override fun bindItem(holder: BindingHolder<MyFansItemBinding>, binding: MyFansItemBinding, item: Any, position: Int) {

        binding as MyFansItemBinding
        item as UserFansWrapper.UserFansData
        // The count is read on every bind. With count 3, positions 0, 1 and 2 get the first,
        // middle and last backgrounds; with count 1, the single-item background is used.
        val count = adapter.itemCount


        // Rounded background depends on the item's position in the list
        binding.a.setBackgroundResource(
            if (count <= 1) 2131230852
            else if (position == 0) 2131230855
            else if (position == count - 1) 2131230853
            else 2131230854
        )

        binding.c.setOnClickListener(DispatchClickListener2(item, 10))
        binding.d.setOnClickListener(DispatchingClickListener(binding, 15))
        // userInfo may be null; in that case null is passed as both the avatar URL and the
        // nickname text.
        binding.c.loadUrlWithOptions(item.userInfo?.avatar)
        binding.d.text = item.userInfo?.nickname

        binding.b.update(item.isFollowed)
        binding.b.setOnClickListener(ViewActionClickListener(this, item, 9))
    }



}
