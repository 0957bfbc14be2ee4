/*
 * Runs a phone and password login for the registration fragment on the IO dispatcher, using the
 * fragment's country code. A thrown error becomes a failed response, and any failure shows its
 * message. A success must also pass UserCenter.handleResult before the fragment finishes with a
 * result.
 */
package app.account

import com.mileno.book.R
import android.util.Log
import core.AppContext
import app.usercenter.UserCenter
import app.ui.CommonUtils
import app.ui.ToastUtils2
import com.mileno.book.common.usercenter.UserApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException

/**
 * Logs in with phone and password; the request runs on the IO dispatcher.
 */
internal suspend fun PhoneRegisterFragment.requestPhoneLogin(
    phone: String,
    password: String,
) {
    showLoading()
    val response = withContext(Dispatchers.IO) {
        val call = AppContext.config.initTask()
        call.run()
        val resp = try {
            UserApiService.service().login(phone, password, countryCode)
        } catch (th: Throwable) {
            Log.e("ApiCaller", "request error", th)
            ApiException.from(th).toResult()
        }
        // On 401 the task made for this request is cleared, but the response is still returned and
        // shown as a failure.
        if (resp.code == 401) {
            Log.e("ApiCaller", "request auth invalid")
            call.clear()
        }
        resp
    }
    if (!response.isSuccess) {
        hideLoading()
        ToastUtils2.showMessage(response.message())
        return
    }
    val result = UserCenter.handleResult(response.data)
    hideLoading()
    if (result.isSuccess) {
        ToastUtils2.showMessage(R.string.success_login)
        this.finishWithResult()
    } else {
        ToastUtils2.showMessage(result.message())
    }
}
