/*
 * Binds one pending friend-application row. The applicant's avatar, nickname and message are
 * filled in, and two controls each get a listener built from this provider, the item and a fixed
 * code.
 */
package com.mileno.book.common.friend.provider

import adapter.BindingHolder
import androidx.viewbinding.ViewBinding
import app.binding.FriendApplyItemBinding
import app.dialog.SwitchClickListener
import app.fragment3.ContentFragment
import app.friend2.FriendData
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import ui.click.ActionClickListener4
import app.ui.util.loadUrlWithOptions

/** owner: the application page that shows the rows (app.friend's or friend.ui's FriendApplyFragment). */
class FriendApplyProvider(val owner: ContentFragment) : ItemViewBindingProviderV2<FriendApplyItemBinding, Any>() {

    override fun bindItem(holder: BindingHolder<FriendApplyItemBinding>, binding: FriendApplyItemBinding, item: Any, position: Int) {
        binding as FriendApplyItemBinding
        // This cast throws ClassCastException if the adapter passes this provider anything other
        // than a FriendData. After the cast, item is treated as FriendData for the rest of the
        // method.
        item as FriendData
        binding.d.loadUrlWithOptions(item.avatar)
        binding.f.text = item.nickname
        binding.e.text = item.content
        binding.c.setOnClickListener(SwitchClickListener(this, item, 8))
        binding.b.setOnClickListener(ActionClickListener4(this, item, 6))
    }
}
