/*
 * Uploads a log file and then submits a feedback entry whose images field is the uploaded file's
 * relative url, reporting each outcome with a toast. Both network calls run on the IO dispatcher.
 * Each call turns any thrown error into a failed result through ApiException and logs the user out
 * on a 401 code. Once the feedback is submitted, the activity's input field is cleared and its
 * feedback list reloaded.
 */
package app.feedback

import android.util.Log
import adsdk.util.AdUtils
import app.ui.ToastUtils2
import app.usercenter.UserCenter
import com.mileno.book.common.usercenter.UserCenterApi
import com.mileno.book.common.usercenter.feedback.ActivityFeedback
import me.wcy.common.net.ApiException
import app.base.FileUploader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

@Suppress("USELESS_CAST")
suspend fun sendLog(feedback: ActivityFeedback, file: File) {
    val response = withContext(Dispatchers.IO) {
        val res = try {
            FileUploader.upload(file, "txt", "user")
        } catch (e: Throwable) {
            Log.e("ApiCaller", "request error", e)
            return@withContext ApiException.from(e).toResult()
        }
        // Logout is only a side effect here; the 401 result is still returned and judged by the
        // checks below.
        if (res.code == 401) {
            Log.e("ApiCaller", "request auth invalid")
            UserCenter.logout(null)
        }
        return@withContext res
    }
    // Stops on a failed upload, showing its message, so submitFeedback is never called without a
    // url.
    if (!response.hasData()) {
        ToastUtils2.show(response.msg)
        return
    }

    val urls = response.requireData().relativeUrl
    val send = withContext(Dispatchers.IO) {
        val res = try {
            // Only the uploaded file's url is passed; the other arguments keep their defaults
            UserCenterApi.service().submitFeedback(images = urls)
        } catch (e: Throwable) {
            Log.e("ApiCaller", "request error", e)
            return@withContext ApiException.from(e).toResult()
        }
        if (res.code == 401) {
            Log.e("ApiCaller", "request auth invalid")
            UserCenter.logout(null)
        }
        return@withContext res
    }

    // Only on success is the input cleared and the list reloaded; otherwise the typed text stays
    // in place.
    if (send.isSuccess) {
        feedback.binding.etFeedback.setText("")
        ToastUtils2.show("反馈成功")
        feedback.loadFeedbackList()
    } else {
        ToastUtils2.show(send.msg)
    }
}
