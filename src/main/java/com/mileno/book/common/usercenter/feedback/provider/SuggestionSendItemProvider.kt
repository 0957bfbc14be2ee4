/*
 * Binds a text-only row for feedback the user sent, with a round avatar, a title and the content.
 */
package com.mileno.book.common.usercenter.feedback.provider

import androidx.viewbinding.ViewBinding
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import adapter.BindingHolder
import databinding.ItemSendBinding
import image.loadCircle
import app.feedback.model.FeedbackData.ItemData as SuggestionItem
import app.usercenter.UserCenter as UserManager

/**
 * 用户提出意见
 */
class SuggestionSendItemProvider : ItemViewBindingProviderV2<ItemSendBinding, Any>() {
    override fun bindItem(holder: BindingHolder<ItemSendBinding>, vBinding: ItemSendBinding, item: Any, position: Int) {
        vBinding as ItemSendBinding
        item as SuggestionItem
        // The avatar is read from UserManager at bind time rather than from the item, so it is
        // null until user info has been set.
        vBinding.ivHead.loadCircle(url = UserManager.userInfoLiveData.value?.avatarUrl())
        vBinding.tvTitle.text = item.title()
        vBinding.tvContent.text = item.content()
    }

}
