/*
 * Binds a plain-text reply row by copying the item's title and content into tvTitle and tvContent.
 */
package com.mileno.book.common.usercenter.feedback.provider

import androidx.viewbinding.ViewBinding
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import adapter.BindingHolder
import databinding.ItemResponseBinding
import app.feedback.model.FeedbackData.ItemData as SuggestionItem

/**
 * 回复
 */
class SuggestionResponseItemProvider : ItemViewBindingProviderV2<ItemResponseBinding, Any>() {
    override fun bindItem(holder: BindingHolder<ItemResponseBinding>, vBinding: ItemResponseBinding, item: Any, position: Int) {
        vBinding as ItemResponseBinding
        // The cast fails with an exception for any item that is not a SuggestionItem.
        item as SuggestionItem
        vBinding.tvTitle.text = item.title()
        vBinding.tvContent.text = item.content()
    }
}
