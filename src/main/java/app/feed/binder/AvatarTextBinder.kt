/*
 * Fills a text feedback row with the logged-in user's avatar, the item's description and its
 * creation date.
 */
package app.feed.binder

import androidx.viewbinding.ViewBinding
import app.binding.AvatarTextItemBinding
import app.feedback.model.FeedbackData
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import adapter.BindingHolder
import app.usercenter.UserCenter
import app.ui.util.loadUrlWithOptions
import kotlin.reflect.KClass

class AvatarTextBinder : ItemViewBindingProvider<AvatarTextItemBinding, Any>() {
    override fun bindItem(holder: BindingHolder<AvatarTextItemBinding>, binding: AvatarTextItemBinding, data: Any, position: Int) {
        val viewBinding = binding as AvatarTextItemBinding
        // This cast throws ClassCastException for any other data type, so this binder must be
        // registered only for FeedbackData.ItemData rows.
        val item = data as FeedbackData.ItemData
        // Avatar is shared user state; it is null until user info is loaded.
        viewBinding.ivHead.loadUrlWithOptions(UserCenter.userInfoLiveData.value?.avatar)
        viewBinding.tvContent.text = item.description
        viewBinding.tvDate.text = item.createDate
    }

    fun bindingClass(): KClass<*> {
        return AvatarTextItemBinding::class
    }
}
