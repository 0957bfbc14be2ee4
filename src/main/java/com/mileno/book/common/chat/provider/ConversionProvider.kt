/*
 * Renders a conversation list row: avatar, unread badge, name, a relative time from formatRelative
 * and the last message preview. When the conversation has an @ mention, the preview is built from
 * two spans: a red "someone @ me" prefix followed by the message.
 */
package com.mileno.book.common.chat.provider

import android.view.View
import androidx.core.content.ContextCompat
import adapter.BindingHolder
import app.binding.ItemConversionBinding
import app.ui.util.loadUrlWithOptions
import app.util2.formatRelative
import com.mileno.book.common.chat.im.bean.ConversionBean
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import app.spans.SpanItem
import app.spans.applySpansVarargs as span

class ConversionProvider : ItemViewBindingProviderV2<ItemConversionBinding, ConversionBean>() {

    override fun bindItem(
        holder: BindingHolder<ItemConversionBinding>,
        binding: ItemConversionBinding,
        item: ConversionBean,
        position: Int
    ) {
        binding.ivAvatar.loadUrlWithOptions(item.avatar)
        binding.tvUnreadCount.visibility =
            if (item.unreadCount > 0) View.VISIBLE else View.GONE
        // Counts above 99 collapse to "99+", so 150 shows "99+" and 7 shows "7". A zero count
        // still sets the text even though the badge is gone.
        binding.tvUnreadCount.text =
            if (item.unreadCount > 99) "99+" else item.unreadCount.toString()

        // An empty name falls back to the default nickname "咪友".
        binding.tvName.text = item.name.ifEmpty { "咪友" }
        binding.tvTime.text = formatRelative(item.time)
        if (item.hasAt()) {
            binding.tvLast.span(
                SpanItem().apply {
                    text = "[有人@我] "
                    color = ContextCompat.getColor(binding.root.context, theme.R.color.red)
                },
                SpanItem().apply { text = item.lastMessage }
            )
        } else {
            binding.tvLast.text = item.lastMessage
        }
    }
}
