package app.feedback

import androidx.lifecycle.lifecycleScope
import app.ui.ToastUtils2
import com.mileno.book.common.usercenter.feedback.ActivityFeedback
import kotlinx.coroutines.launch
import media.ImageItem
import java.io.File

/**
 * Behavior: activity feedback on file selected.
 *
 * @param feedback Feedback.
 * @constructor Creates the callback for the given feedback screen.
 */
class OnFileSelected(private val feedback: ActivityFeedback) :
    (List<ImageItem>) -> Unit {
    override fun invoke(imageItems: List<ImageItem>) {
        // Only the first item is used, and a missing file is reported before any coroutine starts.
        imageItems.firstOrNull()?.path?.let { path ->
            if (!File(path).exists()) {
                ToastUtils2.show("文件不存在")
                return@let
            }

            feedback.lifecycleScope.launch {
                // Running in lifecycleScope cancels the send when the screen's lifecycle is
                // destroyed.
                sendVideoCoroutine(path, feedback)
            }
        }
    }
}
