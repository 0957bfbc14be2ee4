/*
 * Performs the daily sign-in. It calls showLoading, then runs signin on the IO dispatcher and
 * turns any thrown error into a result through ApiException. Back on the caller's context it calls
 * notifyActivityLoaded and toasts the message, and it calls onSignSuccess only on success.
 */
package app.usercenter.sign

import android.util.Log
import app.ui.ToastUtils2
import app.usercenter.UserCenter
import com.mileno.book.common.usercenter.UserCenterApi
import me.wcy.common.net.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignInCoroutine(
    private val fragment: FragmentSign
) {
    suspend fun run() {
        fragment.showLoading()
        val signMsg = withContext(Dispatchers.IO) {
            val reApi = try {
                UserCenterApi.instance.signin()
            } catch (e: Throwable) {
                Log.e("ApiCaller", "request error", e)
                return@withContext ApiException.from(e).toResult()
            }
            // A 401 code logs the user out, but the result still flows on to the toast.
            if (reApi.code == 401){
                Log.e("ApiCaller", "request auth invalid")
                UserCenter.logout(null)
            }
            reApi
        }
        fragment.notifyActivityLoaded()
        ToastUtils2.showToast(signMsg.msg)
        if (signMsg.isSuccess) {
            fragment.onSignSuccess()
        }
    }
}
