/*
 * Requests an SMS verification code and, on a non-null result, puts the send button into a
 * countdown. The countdown runs in its own coroutine in the fragment's lifecycle scope, so run()
 * clears loading without waiting for it.
 */
package app.account

import androidx.lifecycle.lifecycleScope
import app.http.cache.tryAwait
import com.mileno.book.common.usercenter.UserApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SendPhoneCodeCoroutine(
    private val fragment: FragmentFindPasswordUsePhone,
    private val phone: String
) {
    /**
     * 获取验证码
     */
    suspend fun run() {
        fragment.showLoading(true)
        val result = UserApi.getPhoneCode(phone, fragment.countryCode, 3).tryAwait()
        if (result != null) {
            // 发送成功
            fragment.binding.sendCodeButton.isEnabled = false
            // 倒计时结束后恢复按钮
            fragment.lifecycleScope.launch {
                // Counts from 60 down to 0 inclusive, 61 ticks of about one second each, so the
                // button stays disabled for roughly 61 seconds.
                for (second in 60 downTo 0) {
                    fragment.binding.sendCodeButton.text = "${second}秒"
                    fragment.binding.sendCodeButton.isSelected = true
                    delay(1000L)
                }
                // Enabled again only after the loop completes.
                fragment.binding.sendCodeButton.isEnabled = true
                fragment.binding.sendCodeButton.setText(2131755583)
                fragment.binding.sendCodeButton.isSelected = false
            }
        }
        fragment.hideLoading()
    }
}
