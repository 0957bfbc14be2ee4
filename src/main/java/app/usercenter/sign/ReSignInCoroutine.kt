/*
 * Repairs a missed sign-in for the given date. It calls showLoading, then runs repairSignin on the
 * IO dispatcher. Back on the caller's context it calls notifyActivityLoaded, toasts the message,
 * and calls onSignSuccess only when the result succeeds. A thrown error becomes a result through
 * ApiException, so the toast runs either way.
 */
package app.usercenter.sign

import android.util.Log
import app.ui.ToastUtils2
import app.usercenter.UserCenter
import com.mileno.book.common.usercenter.UserCenterApi
import com.mileno.book.common.usercenter.sign.FragmentSign
import me.wcy.common.net.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReSignInCoroutine(
    private val fragment: FragmentSign,
    private val date:String,
) {
    suspend fun run() {
        fragment.showLoading()
        val msg = withContext(Dispatchers.IO) {
            val reApi = try {
                UserCenterApi.instance.repairSignin(date)
            } catch (e: Throwable) {
                Log.e("ApiCaller", "request error", e)
                val exception = ApiException.from(e)
                return@withContext exception.toResult()
            }
            // A 401 code logs the user out, but the result is still returned and its message still
            // shown.
            if (reApi.code == 401){
                Log.e("ApiCaller", "request auth invalid")
                UserCenter.logout(null)
            }
            reApi
        }
        fragment.notifyActivityLoaded()
        ToastUtils2.showToast(msg.msg)
        if (msg.isSuccess) {
            fragment.onSignSuccess()
        }
    }
}
