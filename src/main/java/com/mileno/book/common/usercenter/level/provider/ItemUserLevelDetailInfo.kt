/*
 * Binds one row of a user-level list from UserLevelData: the level's icon, a line naming the level
 * to reach, and the number of recommendation tickets it grants.
 */
package com.mileno.book.common.usercenter.level.provider

import adapter.BindingHolder
import android.annotation.SuppressLint
import androidx.viewbinding.ViewBinding
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import databinding.UserLevelDetailBinding
import userlevel2.UserLevelData

/**
 * The lint check is suppressed because both labels are built by putting values into fixed Chinese
 * templates.
 */
@SuppressLint("SetTextI18n")
class ItemUserLevelDetailInfo :
    ItemViewBindingProviderV2<UserLevelDetailBinding, Any>() {


    override fun bindItem(
        holder: BindingHolder<UserLevelDetailBinding>,
        binding: UserLevelDetailBinding,
        item: Any,
        itemPosition: Int,
    ) {
        binding as UserLevelDetailBinding
        item as UserLevelData
        binding.ivLevelIcon.setImageResource(item.levelIcon)
        binding.tvBecome.text = "成为${item.levelName}"
        binding.tvTicket.text = "获得${item.ticket}推荐票"
    }
}
