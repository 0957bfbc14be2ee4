/*
 * Sends a picked image as feedback. It takes the first selected image and runs it through the
 * ImageFiles builder off the main thread. It uploads the file, then submits the returned URL
 * through the feedback API. On success it clears the text box, shows a toast and reloads the list.
 * All the work runs in the activity's lifecycleScope, so it is cancelled with the screen, and an
 * empty selection or a null path does nothing.
 */
package app.feedback

import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.base.FileUploader
import app.ui.ToastUtils2
import com.mileno.book.common.usercenter.UserApiService
import com.mileno.book.common.usercenter.feedback.ActivityFeedback
import core.AppContext
import compress.ImageCompressor as ImageFiles
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException
import media.ImageItem
import java.io.File

/**
 * Behavior: activity feedback on image selected.
 *
 * @param feedback Feedback.
 * @constructor Creates the callback for the given feedback screen.
 */
class OnImageSelected(private val feedback: ActivityFeedback) :
    (List<ImageItem>) -> Unit {
    override fun invoke(imageItems: List<ImageItem>) {
        imageItems.firstOrNull()?.path?.let { path ->
            feedback.lifecycleScope.launch {
                // Adding Dispatchers.IO to the scope's context moves only this step onto the IO
                // pool. If prepare or resolve throws, the original unprocessed file is uploaded
                // instead.
                val file = withContext(feedback.lifecycleScope.coroutineContext + Dispatchers.IO) {
                    try {
                        val resolver =
                            ImageFiles.Builder(feedback)
                        resolver.prepare(path)
                        resolver.resolve(path)
                    } catch (e: Exception) {
                        File(path)
                    }
                }

                val response = FileUploader.upload(file, "image", "user",)
                // A response without data stops here after its message is shown, so no feedback is
                // submitted.
                if (!response.hasData()) {
                    ToastUtils2.show(response.message)
                    return@launch
                }
                // The !! relies on hasData() having just returned true.
                val imgStr = response.data!!.url()

                val result = withContext(Dispatchers.IO) {
                    AppContext.config.initTask().run()
                    val result = try {
                        UserApiService.get().submitFeedback(image = imgStr)
                    } catch (e: Throwable) {
                        Log.e("ApiCaller", "request error", e)
                        ApiException.from(e).toResult()
                    }
                    // An expired login is handed back to the auth handler.
                    if (result.code() == 401) {
                        Log.e("ApiCaller", "request auth invalid")
                        // A 401 clears the init task's state but still falls through to the
                        // failure toast below.
                        AppContext.config.initTask().clear()
                    }
                    result
                }

                if (result.isSuccess()) {
                    feedback.viewBinding.etContent.setText("")
                    ToastUtils2.show("反馈成功")
                    // The list is reloaded only after the text box is cleared and the toast is
                    // shown.
                    ActivityFeedback.reloadList(feedback)
                } else {
                    ToastUtils2.show(result.message())
                }
            }
        }
    }
}
