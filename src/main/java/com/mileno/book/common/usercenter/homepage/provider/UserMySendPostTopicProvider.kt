/*
 * Binds a topic row from BookTopicData, showing the row's position and the topic name after a "#".
 * One shared DefaultClickListener instance is set in init for every row.
 */
package com.mileno.book.common.usercenter.homepage.provider

import adapter.BindingHolder
import androidx.viewbinding.ViewBinding
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import databinding.TopicItemBinding
import listener.DefaultClickListener
import book.topic.model.BookTopicData

class UserMySendPostTopicProvider : ItemViewBindingProvider<TopicItemBinding, Any>() {

    init {
        clickListener = DefaultClickListener.instance
    }

    override fun bindItem(
        holder: BindingHolder<TopicItemBinding>,
        binding: TopicItemBinding,
        item: Any,
        itemPosition: Int,
    ) {
        binding as TopicItemBinding
        item as BookTopicData
        // The first row shows 0, because the position is printed unchanged.
        binding.tvIndex.text = "$itemPosition"
        binding.tvTopic.text = "#${item.name}"
    }
}
