/*
 * Uploads a given file and submits it as feedback for the feedback screen. When invoked, it
 * launches a coroutine bound to the activity's lifecycle and uploads the file as "txt". Only if
 * the upload yields data does it submit a feedback request with the returned URL and info.third as
 * the text type. That request runs on the IO dispatcher, and its result drives the UI: the input
 * is cleared and the list reloaded on success, and a toast is shown otherwise.
 */
package app.feedback

import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.base.LogUploader
import core.AppContext
import app.ui.CommonUtils
import app.ui.ToastUtils2
import com.mileno.book.common.usercenter.UserApiService
import com.mileno.book.common.usercenter.feedback.ActivityFeedback
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException

class SendLogFileCallback(val activity: ActivityFeedback,val info: Triple<String, String, String>) : (File) -> Unit {
    override fun invoke(file: File) {
        // Because the work runs in lifecycleScope, it is cancelled if the activity is destroyed
        // before the upload or submission finishes.
        activity.lifecycleScope.launch {
            val logUploaderBean = LogUploader.upload(file,"txt","user")
            val fileUrl = if (logUploaderBean.hasData()) {
                logUploaderBean.data!!.url
            } else {
                ToastUtils2.show(logUploaderBean.message)
                return@launch
            }
            val lbBean = withContext(Dispatchers.IO){
                AppContext.config.initTask().run()
                val response = try {
                    UserApiService.service().submitFeedback(
                        txt_type = info.third,
                        file_path = fileUrl
                    )
                } catch (e: Throwable) {
                    Log.e("ApiCaller", "request error", e)
                    // Turning the exception into a result lets network failures reach the same
                    // isSuccess check and toast instead of crashing the coroutine.
                    ApiException.from(e).toResult()
                }
                // Let the auth handler react to an expired login
                if (response.code() == 401) {
                    Log.e("ApiCaller", "request auth invalid")
                    AppContext.config.initTask().clear()
                }
                response
            }
            if (lbBean.isSuccess){
                activity.binding.content.setText("")
                ToastUtils2.show("反馈成功")
                activity.reloadList()
            }else{
                ToastUtils2.show(lbBean.message())
            }
        }
    }
}
