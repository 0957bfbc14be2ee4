package listener

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.binding.UpdateBinding
import app.download2.DownloadHelper
import app.request.DefaultRequest
import com.mileno.book.common.update.UpdateActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import update.DownloadCallback
import java.io.File

/**
 * Click listener of the update dialog that works on its binding; [type] selects the action and
 * [first] / [second] hold the captured values.
 */
class DialogBindingClickListener(val first: Any, val second: Any, val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            8 -> {
                // The update button: the buttons give way to the progress bar while the APK downloads;
                // update.DownloadCallback shows the progress, checks the file and installs it.
                val activity = first as UpdateActivity
                val binding = second as UpdateBinding
                val callback = DownloadCallback(binding, activity)
                binding.llButton.isVisible = false
                binding.flProgress.isVisible = true
                val file = File(activity.externalCacheDir ?: activity.cacheDir, "update.apk")
                val request = DefaultRequest(activity.versionInfo!!.downloadUrl, 1)
                activity.lifecycleScope.launch {
                    runCatching {
                        withContext(Dispatchers.IO) {
                            DownloadHelper.createDownloadTask(request, file) { downloaded, total ->
                                activity.runOnUiThread { callback.onProgress(downloaded, total) }
                            }.await() as String
                        }
                    }.onSuccess(callback::onSuccess).onFailure(callback::onError)
                }
            }
        }
    }
}
