/*
 * Binds a Google account to the current user: shows loading, sends the bind request on the IO
 * dispatcher, then hides loading, toasts the server message and refreshes user info only when the
 * result carries data.
 */
package app.account

import android.util.Log
import core.AppContext
import app.widget.DialogHelper
import app.ui.CommonUtils
import app.ui.ToastUtils2
import com.mileno.book.common.usercenter.UserApiService
import auth.GoogleAuthClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException

suspend fun bindGoogleCoroutine(fragment: BindGoogleFragment, authInfo: GoogleAuthClient.AuthInfo?) {
    fragment.showLoading()
    val bindRes = withContext(Dispatchers.IO) {
        AppContext.config.initTask().run()
        val response = try {
            UserApiService.service().bindThirdAccount(authInfo?.userId ?: "", authInfo?.token ?: "", "google")
        } catch (e: Throwable) {
            Log.e("ApiCaller", "request error", e)
            ApiException.from(e).toResult()
        }
        // A 401 logs invalid auth and clears the init task's state; the response still returns so
        // its message is shown.
        if (response.code == 401) {
            Log.e("ApiCaller", "request auth invalid")
            AppContext.config.initTask().clear()
        }
        response
    }
    fragment.hideLoading()
    ToastUtils2.showText(bindRes.message)
    if (bindRes.hasData()) {
        app.usercenter.UserCenter.refreshUserInfo()
    }
}
