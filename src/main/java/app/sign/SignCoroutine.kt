/*
 * Performs a sign-in request for a FragmentSign with a loading indicator. The network work runs on
 * the IO dispatcher, and the result is reported back on the caller's context through a toast and
 * onSignSuccess.
 */
package app.sign

import android.util.Log
import core.AppContext
import app.ui.ToastUtils2
import com.mileno.book.common.usercenter.UserApiService
import com.mileno.book.common.usercenter.sign.FragmentSign
import loading.showLoading
import loading.dismissLoading as hideLoading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException

class SignCoroutine(private val fragment: FragmentSign) {
    /**
     * 签到
     */
    suspend fun sign() {
        fragment.showLoading()
        val response = withContext(Dispatchers.IO) {
            AppContext.config.initTask().run()
            val result = try {
                UserApiService.service().signIn()
            } catch (e: Throwable) {
                Log.e("ApiCaller", "request error", e)
                // Any thrown error is turned into a result, so the code below still hides the
                // loading indicator and shows a message instead of propagating the exception.
                ApiException.from(e).toResult()
            }
            // 401: the session is no longer valid
            if (result.code == 401) {
                Log.e("ApiCaller", "request auth invalid")
                AppContext.config.initTask().clear()
            }
            result
        }
        fragment.hideLoading()
        ToastUtils2.show(response.message())
        if (response.isSuccess) {
            fragment.onSignSuccess()
        }
    }
}
