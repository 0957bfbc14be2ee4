/*
 * Creates an account from Google auth info and an email. The request runs on the IO dispatcher
 * with errors turned into a result; a failed request toasts its message. A successful one is
 * passed to the user center, whose outcome leads either to a success toast and finishing the
 * fragment with a result, or to an error toast.
 */
package app.account

import android.util.Log
import core.AppContext
import app.usercenter.UserCenter
import app.ui.CommonUtils
import app.ui.ToastUtils2
import com.mileno.book.common.R
import com.mileno.book.common.usercenter.UserApiService
import auth.GoogleAuthClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException

suspend fun registerByGoogleCoroutine(activity:FragmentRegisterByGoogle, authInfo: GoogleAuthClient.AuthInfo?,email:String) {
    activity.showLoading()
    val registerRes = withContext(Dispatchers.IO) {
        AppContext.config.initTask().run()
        val response = try {
            // The email is passed as two arguments; the fragment returns early when authInfo is
            // null, so the non-null assertion holds for that caller.
            UserApiService.service().thirdCreate(authInfo!!.id ?: "", authInfo.token ?: "", email, email, "google")
        } catch (e: Throwable) {
            Log.e("ApiCaller", "request error", e)
            ApiException.from(e).toResult()
        }
        if (response.code == 401) {
            Log.e("ApiCaller", "request auth invalid")
            AppContext.config.initTask().clear()
        }
        response
    }

    if (!registerRes.isSuccess) {
        activity.hideLoading()
        ToastUtils2.showText(registerRes.message())
        return
    }

    val result = registerRes.data
    val rs = UserCenter.handleResult(result)

    activity.hideLoading()
    if (rs.isSuccess) {
        ToastUtils2.showRes(R.string.bind_msg_suc)
        activity.finishWithResult()
    } else {
        ToastUtils2.showText(rs.message())
    }
}
