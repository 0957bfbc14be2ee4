/*
 * Runs a Google third-party login from the login activity and routes the outcome. The request runs
 * on the IO dispatcher, and a thrown error is turned into a failed response, so the code after it
 * only branches on the response. A 404 opens a dialog leading to the bind or registration screens,
 * and other failures show their message. A success is passed through UserCenter.handleResult
 * before the activity result is set, and loading is hidden on every path.
 */
package app.account

import com.mileno.book.R
import android.util.Log
import core.AppContext
import widget.PrivacyDialog
import app.router3.Request
import app.usercenter.UserCenter
import app.ui.CommonUtils
import app.ui.ToastUtils2
import com.mileno.book.common.usercenter.UserApiService
import com.mileno.book.common.usercenter.account.ActivityLogin
import auth.GoogleAuthClient.AuthInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException
import java.lang.ref.WeakReference
import router.ActivityResultSender

/**
 * Logs in with a Google account; the request runs on the IO dispatcher.
 * If the account is not bound yet (404), offers binding or registration.
 */
internal suspend fun ActivityLogin.loginWithGoogle(authInfo: AuthInfo) {
    showLoading()
    val response = withContext(Dispatchers.IO) {
        // A task is obtained and run before the request, and this same object is cleared below
        // when the server answers 401.
        val call = AppContext.config.initTask()
        call.run()
        val resp = try {
            // A null id, token or email is sent as an empty string.
            UserApiService.service().thirdLogin(
                authInfo.id ?: "", authInfo.token ?: "", authInfo.email ?: "", "google")
        } catch (th: Throwable) {
            Log.e("ApiCaller", "request error", th)
            ApiException.from(th).toResult()
        }
        if (resp.code == 401) {
            Log.e("ApiCaller", "request auth invalid")
            call.clear()
        }
        resp
    }
    if (!response.isSuccess) {
        // A 404 opens the not-bound dialog instead of showing a toast, and both dialog callbacks
        // forward the same authInfo.
        if (response.code == 404) {
            hideLoading()
            PrivacyDialog.show(this, null, getString(R.string.xb_google_not_bind),
                getString(R.string.xb_register_new_account),
                getString(R.string.xb_google_bind), false, false, false,
                {
                    Request.RequestBuilder().apply {
                        contextRef = WeakReference(this@loginWithGoogle)
                        setUri("/app/fragment_google_bind")
                        putParcelableExtra("auth_info", authInfo)
                        startForResult { routeResult ->
                            if (routeResult.hasExtras()) {
                                // The activity result is set only when the bind screen returns
                                // extras.
                                ActivityResultSender(this@loginWithGoogle).setResult()
                            }
                        }
                    }
                }, {
                    Request.RequestBuilder().apply {
                        contextRef = WeakReference(this@loginWithGoogle)
                        setUri("/app/fragment_register_by_google")
                        putParcelableExtra("auth_info", authInfo)
                        startForResult(RouteResultHandler(this@loginWithGoogle))
                    }
                }, 0)
            return
        }
        hideLoading()
        ToastUtils2.showMessage(response.message())
        return
    }
    // A successful response still has to be accepted by handleResult; if it is rejected there, its
    // message is shown instead of the success toast.
    val result = UserCenter.handleResult(response.data)
    hideLoading()
    if (result.isSuccess) {
        ToastUtils2.showMessage(R.string.success_login)
        ActivityResultSender(this).setResult()
    } else {
        ToastUtils2.showMessage(result.message())
    }
}
