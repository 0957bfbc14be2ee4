/*
 * Binds a plain text feedback row, with no avatar or media, showing only the description and the
 * creation date.
 */
package app.feed.binder

import androidx.viewbinding.ViewBinding
import app.binding.TextItemBinding
import app.feedback.model.FeedbackData
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import adapter.BindingHolder
import kotlin.reflect.KClass

class TextCardBinder : ItemViewBindingProvider<TextItemBinding, Any>() {
    override fun bindItem(holder: BindingHolder<TextItemBinding>, binding: TextItemBinding, data: Any, position: Int) {
        val viewBinding = binding as TextItemBinding
        // The unchecked cast fails at bind time if a different item type reaches this binder.
        val item = data as FeedbackData.ItemData
        viewBinding.tvContent.text = item.description
        viewBinding.tvDate.text = item.createDate
    }

    fun bindingClass(): KClass<*> {
        return TextItemBinding::class
    }
}
