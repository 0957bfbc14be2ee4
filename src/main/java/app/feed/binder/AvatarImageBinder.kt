/*
 * Shows one feedback entry that carries an image: it loads the picture, the logged-in user's
 * avatar and the entry date into the row, and a tap on the picture passes the image URL to
 * launchImage as both arguments.
 */
package app.feed.binder

import androidx.viewbinding.ViewBinding
import app.binding.AvatarImageItemBinding
import app.feedback.model.FeedbackData
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import adapter.BindingHolder
import app.usercenter.UserCenter
import app.ui.util.launchImage
import app.ui.util.loadUrl
import app.ui.util.loadUrlWithOptions
import kotlin.reflect.KClass

class AvatarImageBinder : ItemViewBindingProvider<AvatarImageItemBinding, Any>() {
    override fun bindItem(holder: BindingHolder<AvatarImageItemBinding>, binding: AvatarImageItemBinding, data: Any, position: Int) {
        val viewBinding = binding as AvatarImageItemBinding
        val item = data as FeedbackData.ItemData
        viewBinding.ivImg.loadUrl(item.image)
        viewBinding.ivImg.setOnClickListener {
            viewBinding.ivImg.launchImage(item.image, item.image)
        }
        // The avatar is read from the current user's LiveData, not from the item, so every row
        // shows the same head image.
        viewBinding.ivHead.loadUrlWithOptions(UserCenter.userInfoLiveData.value?.avatar)
        viewBinding.tvDate.text = item.createDate
    }

    fun bindingClass(): KClass<*> {
        return AvatarImageItemBinding::class
    }
}
