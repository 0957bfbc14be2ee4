/*
 * Submits an email verification code once constructed. On the IO dispatcher it runs the config
 * init task, calls verifyEmail, and folds any thrown error into a failed result through
 * ApiException. Back in the fragment's scope it hides loading and toasts the result's message. On
 * success it also refreshes user info and closes the page.
 */
package app.account

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.mileno.book.common.usercenter.UserApiService
import core.AppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException
import app.usercenter.UserCenter
import app.ui.ToastUtils2

class VerifyEmailCoroutine(
    private val fragment: VerifyEmailFragment,
    private val email: String,
    private val code: String
) {
    init {
        run()
    }

    private fun run() {
        fragment.lifecycleScope.launch {
            fragment.showLoading()
            var msg = withContext(Dispatchers.IO) {
                AppContext.config.initTask().run()
                // A failed request is turned into a failed result
                val result = try {
                    UserApiService.get().verifyEmail(email, code)
                } catch (e: Throwable) {
                    Log.e("ApiCaller", "request error", e)
                    ApiException.from(e).toResult()
                }
                // 401: hand over to the auth handler
                if (result.code == 401) {
                    Log.e("ApiCaller", "request auth invalid")
                    AppContext.config.initTask().clear()
                }
                result
            }
            fragment.hideLoading()
            // The message is shown for both success and failure results.
            ToastUtils2.show(msg.message())
            if(msg.isSuccess) {
                UserCenter.refreshUserInfo()
                fragment.closePage()
            }
        }
    }
}
