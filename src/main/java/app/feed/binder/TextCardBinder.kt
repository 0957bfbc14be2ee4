package app.feed.binder

import androidx.viewbinding.ViewBinding
import app.binding.TextItemBinding
import app.feedback.model.FeedbackData
import app.list.BindingItemBinder
import kotlin.reflect.KClass

class TextCardBinder : BindingItemBinder() {
    override fun onBind(binding: ViewBinding, data: Any?, position: Int) {
        val viewBinding = binding as TextItemBinding
        val item = data as FeedbackData.ItemData
        viewBinding.tvContent.text = item.description
        viewBinding.tvDate.text = item.createDate
    }

    override fun bindingClass(): KClass<*> {
        return TextItemBinding::class
    }
}
