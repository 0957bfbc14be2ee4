/*
 * Binds a video feedback row: a preview image, the user's avatar and the date, with a tap on the
 * video area that passes the video URL to launchVideo.
 */
package app.feed.binder

import androidx.viewbinding.ViewBinding
import app.binding.VideoPreviewItemBinding
import app.feedback.model.FeedbackData
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import adapter.BindingHolder
import app.usercenter.UserCenter
import app.ui.util.launchVideo
import app.ui.util.loadUrl
import app.ui.util.loadUrlWithOptions
import kotlin.reflect.KClass

class VideoPreviewBinder : ItemViewBindingProvider<VideoPreviewItemBinding, Any>() {
    override fun bindItem(holder: BindingHolder<VideoPreviewItemBinding>, binding: VideoPreviewItemBinding, data: Any, position: Int) {
        val viewBinding = binding as VideoPreviewItemBinding
        val item = data as FeedbackData.ItemData
        // The click target is the whole layoutVideo container, not just the preview image.
        viewBinding.layoutVideo.setOnClickListener {
            viewBinding.layoutVideo.launchVideo(item.video)
        }
        // The preview view is given the video URL itself; ItemData supplies no separate thumbnail
        // field here.
        viewBinding.ivVideoPreview.loadUrl(item.video)
        viewBinding.ivHead.loadUrlWithOptions(UserCenter.userInfoLiveData.value?.avatar)
        viewBinding.tvDate.text = item.createDate
    }

    fun bindingClass(): KClass<*> {
        return VideoPreviewItemBinding::class
    }
}
