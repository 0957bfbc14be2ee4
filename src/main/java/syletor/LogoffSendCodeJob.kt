/*
 * Requests an email code for logoff and drives subtitleText as its send button. While the request
 * runs on the IO dispatcher, a loading overlay is shown, and the server message is toasted
 * afterwards. On success a countdown relabels the view; on failure it is re-enabled at once.
 */
package syletor

import accounts.AccountManager
import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.ui.binding.EditInfoBinding
import com.mileno.book.common.usercenter.UserCenterApi
import me.wcy.common.net.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loading.LoadingHelper
import network.NetResult
import results.ApiResults
import app.ui.ToastUtils2

class LogoffSendCodeJob(
    private val owner: LogoffViewUpdater,
    private val binding: EditInfoBinding,
    private val account: String
) {
    /**
     * 发送验证码并管理按钮 UI 状态。
     */
    suspend fun run() {
        LoadingHelper.setActivityLoading(owner.activity, false, 1)
        // Disabling before the request blocks repeat taps from sending duplicate codes while one
        // is in flight.
        binding.subtitleText.isEnabled = false
        val result = withContext(Dispatchers.IO) { SendCodeRequest(account).run() }
        LoadingHelper.clearActivityLoading(owner.activity)
        ToastUtils2.show(result.msg)
        if (result.isSuccess()) {
            // The countdown runs in the activity's lifecycleScope, so it ends with the activity
            // rather than with this job's caller.
            owner.activity.lifecycleScope.launch { CountdownTimerJob(binding).run() }
        } else {
            binding.subtitleText.isEnabled = true
        }
    }

    private class SendCodeRequest(private val account: String) {
        suspend fun run(): NetResult<Any?> {
            val result = try {
                UserCenterApi.instance.getEmailCode(account)
            } catch (e: Throwable) {
                Log.e("ApiCaller", "request error", e)
                // A thrown error becomes a failed result, so run still clears loading and toasts a
                // message.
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
    private class CountdownTimerJob(private val binding: EditInfoBinding) {
        suspend fun run() {
            // 60 downTo 0 is inclusive: 61 one-second ticks, so the view stays disabled for about
            // 61 seconds.
            for (i in 60 downTo 0) {
                binding.subtitleText.text = "${i}秒"
                delay(1000L)
            }
            binding.subtitleText.isEnabled = true
            binding.subtitleText.setText(2131755583)
        }
    }
}
