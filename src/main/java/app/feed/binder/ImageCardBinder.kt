/*
 * Shows an image-only feedback row without an avatar: the picture, its date, and a tap handler
 * that hands the image URL to launchImage.
 */
package app.feed.binder

import androidx.viewbinding.ViewBinding
import app.binding.ImageItemBinding
import app.feedback.model.FeedbackData
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import adapter.BindingHolder
import app.ui.util.launchImage
import app.ui.util.loadUrl
import kotlin.reflect.KClass

class ImageCardBinder : ItemViewBindingProvider<ImageItemBinding, Any>() {
    override fun bindItem(holder: BindingHolder<ImageItemBinding>, binding: ImageItemBinding, data: Any, position: Int) {
        val viewBinding = binding as ImageItemBinding
        val item = data as FeedbackData.ItemData
        viewBinding.ivImg.loadUrl(item.image)
        // Setting the listener on each bind replaces the old one, so a recycled view opens the
        // image of the item it now shows.
        viewBinding.ivImg.setOnClickListener {
            viewBinding.ivImg.launchImage(item.image, item.image)
        }
        viewBinding.tvDate.text = item.createDate
    }

    fun bindingClass(): KClass<*> {
        return ImageItemBinding::class
    }
}
