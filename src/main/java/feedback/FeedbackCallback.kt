package feedback

import android.content.DialogInterface
import app.feedback.SendLogFileCallback
import com.mileno.book.common.usercenter.feedback.ActivityFeedback
import java.io.File

/**
 * The log-type pick on the feedback page: each log file of the picked type (its path is the
 * type's second field, a folder or one file) is uploaded and sent as feedback.
 */
class FeedbackCallback(private val activity: ActivityFeedback) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val info = ActivityFeedback.feedbackTypes.getOrNull(which) ?: return
        val path = File(info.second)
        val files = if (path.isDirectory) path.listFiles()?.filter { it.isFile }.orEmpty() else listOf(path).filter { it.isFile }
        files.forEach(SendLogFileCallback(activity, info))
    }
}
