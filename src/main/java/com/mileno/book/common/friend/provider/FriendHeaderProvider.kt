/*
 * Fills the summary header for friend applications from a FriendApplyList. Up to three avatars
 * come from the first three list entries, and the first entry also supplies the nickname and the
 * total-count texts. The click listener is set once in init, not on each bind.
 */
package com.mileno.book.common.friend.provider

import android.annotation.SuppressLint
import android.view.View
import adapter.BindingHolder
import androidx.viewbinding.ViewBinding
import app.binding.FriendHeaderItemBinding
import androidx.fragment.app.Fragment
import app.friend2.FriendApplyList
import app.pay3.HeaderClickListener
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import app.ui.util.loadUrlWithOptions

/**
 * Lint's hard-coded-text warning is suppressed because both count texts are built with string
 * templates.
 */
@SuppressLint("SetTextI18n")
class FriendHeaderProvider(fragment: Fragment) : ItemViewBindingProvider<FriendHeaderItemBinding, Any>() {
    init {
        this.clickListener = HeaderClickListener(fragment, 8)
    }



    override fun bindItem(holder: BindingHolder<FriendHeaderItemBinding>, binding: FriendHeaderItemBinding, item: Any, position: Int) {
        binding as FriendHeaderItemBinding
        item as FriendApplyList
        if (item.list.isNotEmpty()) {
            binding.b.visibility = View.VISIBLE
            binding.b.loadUrlWithOptions(item.list[0].avatar)
            binding.g.text = item.list[0].nickname
            binding.e.text = "等${item.count}人发起了好友申请"
            // These texts use item.count as given, not list.size: with count 5 and three entries,
            // three avatars show and the text reads 等5人发起了好友申请.
            binding.f.text = "${item.count}"
        } else {
            // When the list is empty, only b is hidden; g, e and f are not reassigned here.
            binding.b.visibility = View.GONE
        }

        if (item.list.size > 1) {
            binding.c.visibility = View.VISIBLE
            binding.c.loadUrlWithOptions(item.list[1].avatar)

        } else {
            binding.c.visibility = View.GONE
        }
        if (item.list.size > 2) {
            binding.d.visibility = View.VISIBLE
            binding.d.loadUrlWithOptions(item.list[2].avatar)

        } else {
            binding.d.visibility = View.GONE
        }
    }
}
