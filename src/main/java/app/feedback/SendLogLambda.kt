/*
 * Wraps sendLog as a plain (File) -> Unit callback that launches it in the activity's lifecycle
 * scope.
 */
package app.feedback

import androidx.lifecycle.lifecycleScope
import com.mileno.book.common.usercenter.feedback.ActivityFeedback
import kotlinx.coroutines.launch
import java.io.File

class SendLogLambda(private val feedback: ActivityFeedback) : (File) -> Unit {

    override fun invoke(file: File) {
        // The launched coroutine is cancelled when the activity's lifecycle is destroyed.
        feedback.lifecycleScope.launch {
            sendLog(feedback, file)
        }
    }
}
