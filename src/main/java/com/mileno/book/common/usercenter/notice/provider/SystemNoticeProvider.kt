package com.mileno.book.common.usercenter.notice.provider

import adapter.BindingHolder
import adapter.OnItemClickListener
import router.RouteBuilder
import androidx.viewbinding.ViewBinding
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import databinding.SystemNoticeItemBinding
import app.message.model.SystemMessageData as SystemMessage

class SystemNoticeProvider : ItemViewBindingProvider<SystemNoticeItemBinding, Any>() {

    init {
        // The listener is set once for the provider and shared by every row.
        // A notice with a link opens it in the app's web page, under the notice's title.
        clickListener = OnItemClickListener { _, item ->
            val notice = item as SystemMessage
            if (!notice.url.isNullOrEmpty()) RouteBuilder.build("/app/web").withString("url", notice.url).withString("title", notice.title).navigate()
        }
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
