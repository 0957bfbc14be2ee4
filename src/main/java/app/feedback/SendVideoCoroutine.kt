/*
 * Submits feedback for a video at the given path as a suspending call. The file is uploaded as
 * "video", and a successful upload's URL is then submitted as feedback on the IO dispatcher with
 * no text type. A failed upload toasts its message and returns early.
 */
package app.feedback

import android.util.Log
import app.base.LogUploader
import core.AppContext
import app.ui.CommonUtils
import app.ui.ToastUtils2
import com.mileno.book.common.usercenter.UserApiService
import com.mileno.book.common.usercenter.feedback.ActivityFeedback
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException

internal suspend fun sendVideoCoroutine(path: String,activity: ActivityFeedback) {
    val logUploaderBean = LogUploader.upload(File(path),"video","user")
    val fileUrl: String =  if (logUploaderBean.hasData()){
        logUploaderBean.data!!.url
    }else{
        ToastUtils2.show(logUploaderBean.message)
        return
    }
   val lbBean =  withContext(Dispatchers.IO){
        AppContext.config.initTask().run()
        val response = try {
            UserApiService.service().submitFeedback(file_path = fileUrl)
        } catch (e: Throwable) {
            Log.e("ApiCaller", "request error", e)
            // Mapping the failure to a result keeps the caller's coroutine alive and routes the
            // error message to the toast below.
            ApiException.from(e).toResult()
        }
        // Let the auth handler react to an expired login
        if (response.code() == 401) {
            Log.e("ApiCaller", "request auth invalid")
            AppContext.config.initTask().clear()
        }
        response
    }
    // A successful submission clears the activity's input text before the list is reloaded;
    // otherwise the server's or the mapped error's message is toasted.
    if (lbBean.isSuccess){
        activity.binding.content.setText("")
        ToastUtils2.show("反馈成功")
        activity.reloadList()
    }else{
        ToastUtils2.show(lbBean.message())
    }
}
