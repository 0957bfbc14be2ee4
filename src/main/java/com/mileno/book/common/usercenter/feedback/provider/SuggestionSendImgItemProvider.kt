/*
 * Binds a row for feedback the user sent with an image. It loads the image, attaches a
 * SendImageClickListener for the item and binding, shows the content text, and draws the avatar as
 * a circle.
 */
package com.mileno.book.common.usercenter.feedback.provider

import androidx.viewbinding.ViewBinding
import ext.onSingleClick
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import adapter.BindingHolder
import databinding.ItemSendImgBinding
import app.imageext.loadUrl as load
import image.loadCircle
import delegate.SendImageClickListener
import app.feedback.model.FeedbackData.ItemData as SuggestionItem
import app.usercenter.UserCenter as UserManager

/**
 * 用户提出意见包含图片
 */
class SuggestionSendImgItemProvider : ItemViewBindingProviderV2<ItemSendImgBinding, Any>() {
    override fun bindItem(holder: BindingHolder<ItemSendImgBinding>, vBinding: ItemSendImgBinding, item: Any, position: Int) {
        vBinding as ItemSendImgBinding
        item as SuggestionItem
        vBinding.ivImg.load(url = item.imageUrl())
        vBinding.ivImg.onSingleClick(SendImageClickListener(item, vBinding))
        // The avatar comes from the current value of the user-info LiveData, not from the item, so
        // every sent row shows the same picture, and the url is null before any user info is set.
        vBinding.ivHead.loadCircle(url = UserManager.userInfoLiveData.value?.avatarUrl())
        vBinding.tvContent.text = item.content()
    }

}
