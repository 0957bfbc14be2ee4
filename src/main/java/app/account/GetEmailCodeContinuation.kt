/*
 * Requests an email verification code and, when the request yields a result, disables the get-code
 * view and runs a countdown before it can be tapped again.
 */
package app.account

import rxhttp.cache.RxHttpManager
import android.annotation.SuppressLint
import app.http.cache.tryAwait
import com.mileno.book.common.usercenter.UserApi
import com.mileno.book.http.parseEmpty
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

@Suppress("SpellCheckingInspection")
/**
 * 获取邮箱验证码
 * @param email String 邮箱地址
 */
@SuppressLint("SetTextI18n")
suspend fun FragmentFindPasswordUseEmail.getEmailCode(email: String) {
    setLoading(true)
    val rt =
        UserApi.getEmailCode(email).parseEmpty().tryAwait {
            RxHttpManager.onError?.invoke(it)
        }
    if (rt != null) {
        viewBinding.tvGetCode.isEnabled = false
        lifecycleScope.launch {
            val start = 60 //60s
            // Counts 60 down to 0, which is 61 ticks of one second, so the view re-enables about
            // 61 seconds later; launch returns at once, so hideLoading runs before the countdown
            // ends.
            val range = start downTo 0
            for (it in range) {
                viewBinding.tvGetCode.text = "${it}秒"
                viewBinding.tvGetCode.isSelected = true
                delay(1000)
            }
            viewBinding.tvGetCode.isEnabled = true //倒计时完，可以点击获取验证码了
            viewBinding.tvGetCode.setText(2131755583)
            viewBinding.tvGetCode.isSelected = false
        }
    }
    hideLoading()
}
