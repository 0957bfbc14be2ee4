package app.feed.binder

import androidx.viewbinding.ViewBinding
import app.binding.AvatarTextItemBinding
import app.feedback.model.FeedbackData
import app.list.BindingItemBinder
import app.usercenter.UserCenter as DialogHelper
import app.ui.util.loadUrlWithOptions
import kotlin.reflect.KClass

class AvatarTextBinder : BindingItemBinder() {
    override fun onBind(binding: ViewBinding, data: Any?, position: Int) {
        val viewBinding = binding as AvatarTextItemBinding
        val item = data as FeedbackData.ItemData
        viewBinding.ivHead.loadUrlWithOptions(DialogHelper.userInfoLiveData.value?.avatar)
        viewBinding.tvContent.text = item.description
        viewBinding.tvDate.text = item.createDate
    }

    override fun bindingClass(): KClass<*> {
        return AvatarTextItemBinding::class
    }
}
