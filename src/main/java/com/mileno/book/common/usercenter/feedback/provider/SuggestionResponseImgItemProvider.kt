/*
 * Binds a reply row that carries an image. It loads the item's imageUrl into ivImg, attaches a
 * ResponseImageClickListener built from the item and the binding, and shows the item's content
 * text.
 */
package com.mileno.book.common.usercenter.feedback.provider

import androidx.viewbinding.ViewBinding
import ext.onSingleClick
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import adapter.BindingHolder
import databinding.ItemResponseImgBinding
import app.imageext.loadUrl as load
import delegate.ResponseImageClickListener
import app.feedback.model.FeedbackData.ItemData as SuggestionItem

/**
 * 回复包含图片
 */
class SuggestionResponseImgItemProvider : ItemViewBindingProviderV2<ItemResponseImgBinding, Any>() {
    override fun bindItem(holder: BindingHolder<ItemResponseImgBinding>, vBinding: ItemResponseImgBinding, item: Any, position: Int) {
        vBinding as ItemResponseImgBinding
        // The item parameter is typed Any, so this cast throws if anything other than a
        // SuggestionItem reaches this provider.
        item as SuggestionItem
        vBinding.ivImg.load(url = item.imageUrl())
        vBinding.ivImg.onSingleClick(ResponseImageClickListener(item, vBinding))
        vBinding.tvContent.text = item.content()
    }

}
