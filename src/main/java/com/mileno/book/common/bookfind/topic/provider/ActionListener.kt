package com.mileno.book.common.bookfind.topic.provider

import adapter.OnItemClickListener
import app.book.say.ObbeFenItem
import app.router3.Request
import java.lang.ref.WeakReference

/**
 * A discussion row's tap: opens the discussion's detail page with its id; the page's result (comment count,
 * favourite) comes back to the row through [TopicDiscussItemProvider.RouteCallback].
 */
class ActionListener(private val provider: TopicDiscussItemProvider) : OnItemClickListener<ObbeFenItem> {
    override fun onItemClick(position: Int, item: ObbeFenItem) {
        val builder = Request.RequestBuilder()
        builder.contextRef = WeakReference(provider.activity)
        builder.setUri("/app/fragment_topic_discuss_detail")
        builder.putStringExtra("id", item.saysId)
        builder.startForResult(TopicDiscussItemProvider.RouteCallback(item, provider))
    }
}
