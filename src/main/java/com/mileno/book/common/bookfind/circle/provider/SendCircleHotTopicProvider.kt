/*
 * Binds a hot-topic entry by casting each item to BookTopicData and writing its name as the text
 * of the binding's root view.
 */
package com.mileno.book.common.bookfind.circle.provider

import adapter.BindingHolder
import androidx.viewbinding.ViewBinding
import book.topic.model.BookTopicData
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import databinding.CircleHotTopicBinding

class SendCircleHotTopicProvider() : ItemViewBindingProviderV2<CircleHotTopicBinding, Any>() {
    override fun bindItem(
        holder: BindingHolder<CircleHotTopicBinding>,
        binding: CircleHotTopicBinding,
        realItem: Any,
        position: Int
    ) {
        val b = binding as CircleHotTopicBinding
        // Any item that is not BookTopicData throws ClassCastException here.
        val item = realItem as BookTopicData
        b.root.text = item.name
    }
}
