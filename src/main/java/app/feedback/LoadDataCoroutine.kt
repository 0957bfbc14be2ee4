/*
 * Loads the feedback list into the feedback screen. On the IO dispatcher it runs the config init
 * task and requests the feedback list. Any thrown error is turned into a result through
 * ApiException, so the request always yields a result object. Back on the caller's context, a
 * result with data fills the adapter and scrolls to the bottom, and any other result shows its
 * message.
 */
package app.feedback

import android.util.Log
import app.ui.ToastUtils2
import com.mileno.book.common.usercenter.UserApiService
import com.mileno.book.common.usercenter.feedback.ActivityFeedback
import core.AppContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException

suspend fun loadDataCoroutine(feedback: ActivityFeedback) {
    val result = withContext(Dispatchers.IO) {
        AppContext.config.initTask().run()
        val result = try {
            UserApiService.get().getFeedback()
        } catch (e: Throwable) {
            Log.e("ApiCaller", "request error", e)
            ApiException.from(e).toResult()
        }
        // An expired login is handed back to the auth handler.
        if (result.code() == 401) {
            Log.e("ApiCaller", "request auth invalid")
            // A 401 clears the init task's state, but the result is still returned and reaches the
            // toast branch below.
            AppContext.config.initTask().clear()
        }
        result
    }

    // A success that carries no data also falls to the toast branch.
    if (result.isSuccessWithData()) {
        feedback.adapter.replaceAll(result.data().list)
        feedback.scrollToBottom()
    } else {
        ToastUtils2.show(result.message())
    }
}

/** loadDataCoroutine as the block the feedback page launches; it passes no continuation. */
class LoadDataCoroutine(
    private val feedback: ActivityFeedback,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and loadDataCoroutine runs on whatever context launched this
     * block.
     */
    override suspend fun invoke(scope: CoroutineScope) = loadDataCoroutine(feedback)
}
