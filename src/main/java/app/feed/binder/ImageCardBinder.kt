package app.feed.binder

import androidx.viewbinding.ViewBinding
import app.binding.ImageItemBinding
import app.feedback.model.FeedbackData
import app.list.BindingItemBinder
import app.ui.util.launchImage
import app.ui.util.loadUrl
import kotlin.reflect.KClass

class ImageCardBinder : BindingItemBinder() {
    override fun onBind(binding: ViewBinding, data: Any?, position: Int) {
        val viewBinding = binding as ImageItemBinding
        val item = data as FeedbackData.ItemData
        viewBinding.ivImg.loadUrl(item.image)
        viewBinding.ivImg.setOnClickListener {
            viewBinding.ivImg.launchImage(item.image, item.image)
        }
        viewBinding.tvDate.text = item.createDate
    }

    override fun bindingClass(): KClass<*> {
        return ImageItemBinding::class
    }
}
