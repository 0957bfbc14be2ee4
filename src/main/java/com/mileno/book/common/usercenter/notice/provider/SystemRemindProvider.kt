package com.mileno.book.common.usercenter.notice.provider

import adapter.BindingHolder
import adapter.OnItemClickListener
import androidx.viewbinding.ViewBinding
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import databinding.SystemNoticeItemBinding
import app.message.model.SystemRemindData as SystemRemind

class SystemRemindProvider : ItemViewBindingProvider<SystemNoticeItemBinding, Any>() {

    init {
        // The listener is set once for the provider and shared by every row.
        // A reminder carries no link or id (title, content, time): the row takes the tap and opens nothing.
        clickListener = OnItemClickListener { _, _ -> }
    }

    override fun bindItem(
        holder: BindingHolder<SystemNoticeItemBinding>,
        binding: SystemNoticeItemBinding,
        item: Any,
        itemPosition: Int,
    ) {
        binding as SystemNoticeItemBinding
        // Date, title and content are all written on each bind, so a reused row never keeps an
        // earlier item's text.
        item as SystemRemind
        binding.tvDate.text = item.createTime
        binding.tvTitle.text = item.title
        binding.tvContent.text = item.content
    }
}
