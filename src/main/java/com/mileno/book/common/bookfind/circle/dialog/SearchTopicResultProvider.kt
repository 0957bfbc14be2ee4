/*
 * Binds one topic search result row by casting the item to BookTopicData, showing its name, and
 * showing a post count only when the topic has discussions.
 */
package com.mileno.book.common.bookfind.circle.dialog

import android.view.View
import adapter.BindingHolder
import androidx.viewbinding.ViewBinding
import databinding.ItemSearchTopicResultBinding
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import book.topic.model.BookTopicData

class SearchTopicResultProvider : ItemViewBindingProviderV2<ItemSearchTopicResultBinding, Any>() {
    override fun bindItem(
        holder: BindingHolder<ItemSearchTopicResultBinding>?,
        binding: ItemSearchTopicResultBinding,
        data: Any,
        position: Int
    ) {
        val binding = binding as ItemSearchTopicResultBinding
        val data = data as BookTopicData
        binding.tvTopicName.text = data.name
        // Zero or negative counts hide the count view; a count of 12 shows the number followed by
        // a fixed suffix.
        if (data.discussNum > 0) {
            binding.tvPostCount.visibility = View.VISIBLE
            binding.tvPostCount.text = "${data.discussNum}个帖子"
        } else {
            binding.tvPostCount.visibility = View.GONE
        }
    }
}
