/*
 * Verifies an emailed code to complete logoff. It shows a loading overlay, sends the code and
 * email on the IO dispatcher, clears the overlay and toasts the server message. Only on success
 * does it dismiss the dialog and call onVerified.
 */
package syletor

import accounts.AccountManager
import android.util.Log
import com.mileno.book.common.usercenter.UserCenterApi
import me.wcy.common.net.ApiException
import app.dialog.NiceDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import loading.LoadingHelper
import network.NetResult
import results.ApiResults
import app.ui.ToastUtils2

class LogoffVerifyJob(
    private val owner: LogoffViewUpdater,
    private val code: String,
    private val email: String,
    private val dialog: NiceDialogFragment<*>,
    private val onVerified: () -> Unit
) {
    /**
     * 校验邮箱验证码并在成功后关闭当前弹窗。
     */
    suspend fun run() {
        LoadingHelper.setActivityLoading(owner.activity, false, 1)
        val result = withContext(Dispatchers.IO) { VerifyEmailRequest(code, email).run() }
        LoadingHelper.clearActivityLoading(owner.activity)
        ToastUtils2.show(result.msg)
        if (result.isSuccess()) {
            // The dialog is dismissed before onVerified runs, so the callback acts after the
            // dialog is closed.
            dialog.dismiss()
            onVerified()
        }
    }

    private class VerifyEmailRequest(
        private val code: String,
        private val email: String
    ) {
        suspend fun run(): NetResult<Any?> {
            val result = try {
                UserCenterApi.instance.logoff(code, email, "email")
            } catch (e: Throwable) {
                Log.e("ApiCaller", "request error", e)
                // A thrown error becomes a failed result, so the caller still clears loading and
                // shows a message.
                return ApiException.from(e).toResult()
            }
            // 登录失效时清除账号信息
            if (result.code == 401) {
                Log.e("ApiCaller", "request auth invalid")
                AccountManager.setUser(null)
            }
            return result
        }
    }
}
