/*
 * Renders a log-file feedback entry as the user's avatar, the date, and a label built from the log
 * file's name.
 */
package app.feed.binder

import android.net.Uri
import androidx.viewbinding.ViewBinding
import app.binding.LogItemBinding
import app.feedback.model.FeedbackData
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import adapter.BindingHolder
import app.usercenter.UserCenter
import app.ui.util.loadUrlWithOptions
import kotlin.reflect.KClass

class LogItemBinder : ItemViewBindingProvider<LogItemBinding, Any>() {
    override fun bindItem(holder: BindingHolder<LogItemBinding>, binding: LogItemBinding, data: Any, position: Int) {
        val viewBinding = binding as LogItemBinding
        val item = data as FeedbackData.ItemData
        viewBinding.ivHead.loadUrlWithOptions(UserCenter.userInfoLiveData.value?.avatar)
        viewBinding.tvDate.text = item.createDate
        // Only the last path segment of txt follows the fixed bracketed prefix; for example
        // "logs/app.log" shows as prefix plus "app.log". If the URI has no path segment, string
        // concatenation appends "null".
        viewBinding.tvContent.text = "[日志]" + Uri.parse(item.txt).lastPathSegment
    }

    fun bindingClass(): KClass<*> {
        return LogItemBinding::class
    }
}
