/*
 * Logs a user in with email and password: it shows the fragment's loading state, then runs the
 * config init task and the login request on the IO dispatcher. A thrown error is logged and turned
 * into a failed result, and a 401 clears the init task's state. Back on the caller's context, a
 * failed response shows its error. Otherwise the payload goes to UserCenter.handleResult, and the
 * fragment finishes only if that succeeds.
 */
package app.account

import com.mileno.book.R
import android.util.Log
import app.usercenter.UserCenter
import app.ui.ToastUtils2
import com.mileno.book.common.usercenter.UserApiService
import core.AppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException

suspend fun loginWithEmail(fragment: LoginEmailFragment, email: String, password: String) {
    fragment.showLoading()

    val response = withContext(Dispatchers.IO) {
        AppContext.config.initTask().run()
        val result = runCatching {
            UserApiService.service().login(email, password, null)
        }.apply {
            onFailure {
                Log.e("ApiCaller", "request error", it)
            }
        }.getOrElse {
            // The exception becomes a result object, so request exceptions and server errors both
            // reach the 401 check and isSuccess below through one type.
            ApiException.from(it).toResult()
        }
        if (result.code() == 401) {
            Log.e("ApiCaller", "request auth invalid")
            AppContext.config.initTask().clear()
        }
        result
    }

    if (!response.isSuccess()) {
        fragment.hideLoading()
        ToastUtils2.showError(response.errorMessage())
        return
    }

    val config = response.data()
    val result = UserCenter.handleResult(config)

    fragment.hideLoading()

    if (result.isSuccess()) {
        ToastUtils2.showString(R.string.account_login_success)
        fragment.finishWithResult()
    } else {
        ToastUtils2.showError(result.message())
    }
}
