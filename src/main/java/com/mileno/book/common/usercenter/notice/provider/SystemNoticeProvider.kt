package com.mileno.book.common.usercenter.notice.provider

import adapter.BindingHolder
import androidx.constraintlayout.core.state.a_2
import androidx.viewbinding.ViewBinding
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import databinding.SystemNoticeItemBinding
import app.message.model.SystemMessage

class SystemNoticeProvider : ItemViewBindingProvider<SystemNoticeItemBinding, Any>() {

    init {
        // The listener is set once for the provider and shared by every row.
        clickListener = a_2.b
    }

    override fun bindItem(
        holder: BindingHolder<SystemNoticeItemBinding>,
        binding: SystemNoticeItemBinding,
        item: Any,
        itemPosition: Int,
    ) {
        binding as SystemNoticeItemBinding
        // All three text fields are written on every bind, so nothing carries over from a reused
        // row.
        item as SystemMessage
        binding.tvTitle.text = item.title
        binding.tvContent.text = item.content
        binding.tvDate.text = item.createDate
    }
}
