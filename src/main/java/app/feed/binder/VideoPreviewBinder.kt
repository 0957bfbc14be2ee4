package app.feed.binder

import androidx.viewbinding.ViewBinding
import app.binding.VideoPreviewItemBinding
import app.feedback.model.FeedbackData
import app.list.BindingItemBinder
import app.usercenter.UserCenter as DialogHelper
import app.ui.util.launchVideo
import app.ui.util.loadUrl
import app.ui.util.loadUrlWithOptions
import kotlin.reflect.KClass

class VideoPreviewBinder : BindingItemBinder() {
    override fun onBind(binding: ViewBinding, data: Any?, position: Int) {
        val viewBinding = binding as VideoPreviewItemBinding
        val item = data as FeedbackData.ItemData
        viewBinding.layoutVideo.setOnClickListener {
            viewBinding.layoutVideo.launchVideo(item.video)
        }
        viewBinding.ivVideoPreview.loadUrl(item.video)
        viewBinding.ivHead.loadUrlWithOptions(DialogHelper.userInfoLiveData.value?.avatar)
        viewBinding.tvDate.text = item.createDate
    }

    override fun bindingClass(): KClass<*> {
        return VideoPreviewItemBinding::class
    }
}
