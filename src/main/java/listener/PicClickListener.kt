package listener

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.FileUploader
import app.net.showToast
import com.mileno.book.common.usercenter.UserApi
import com.mileno.book.common.usercenter.feedback.ActivitySuggestion
import gallery.picker.PickerLauncher
import kotlinx.coroutines.launch
import media.ImageItem
import permission.PermissionHelper
import java.io.File

/**
 * The suggestion page's picture button: one picked image (no camera) is uploaded and sent as a suggestion; the
 * list reloads when it is in, and a failed upload or send shows the server's message.
 */
class PicClickListener(private val activity: ActivitySuggestion) : View.OnClickListener {
    override fun onClick(v: View) {
        val launcher = PickerLauncher(activity).apply {
            enableCamera = false
            maxCount = 1
        }
        PermissionHelper.requestPermission(activity, PickerLauncher.PermissionCallback(launcher, ::send))
    }

    private fun send(images: List<ImageItem>) {
        val path = images.firstOrNull()?.path ?: return
        activity.lifecycleScope.launch {
            val upload = FileUploader.upload(File(path), "image", "user")
            val result = if (upload.hasData()) UserApi.submitSuggestion(image = upload.data!!.url()).await() else upload
            if (result.isSuccess()) {
                "反馈成功".showToast()
                ActivitySuggestion.refreshList(activity)
            } else {
                result.message().showToast()
            }
        }
    }
}
