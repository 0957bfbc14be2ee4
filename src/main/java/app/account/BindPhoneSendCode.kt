/*
 * Requests a verification code for the bind flow, then holds the fragment's badge in a countdown.
 * The call runs on the IO dispatcher after the config init task, and a thrown error becomes a
 * result through ApiException. A 401 result clears that task's state. The badge is disabled before
 * the request and is enabled again only on failure or once the countdown ends.
 */
package app.account

import android.util.Log
import core.AppContext
import com.mileno.book.R
import com.mileno.book.common.usercenter.UserApiService
import me.wcy.common.net.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.net.showToast

class BindPhoneSendCode(
    private val fragment: BindPhoneFragment,
    private val phone: String,
) {

    suspend operator fun invoke() {
        fragment.binding.badge.isEnabled = false
        fragment.showLoading()
        val response = withContext(Dispatchers.IO) {
            AppContext.config.initTask().run()
            val result = try {
                // The third argument is "1" here, while the register flow passes "2".
                UserApiService.get().getPhoneCode(fragment.countryCode, phone, "1")
            } catch (e: Throwable) {
                Log.e("ApiCaller", "request error", e)
                ApiException.from(e).toResult()
            }
            // the session is no longer valid
            if (result.code == 401) {
                Log.e("ApiCaller", "request auth invalid")
                AppContext.config.initTask().clear()
            }
            result
        }
        fragment.hideLoading()
        if (!response.isSuccess) {
            showToast(response.message())
            fragment.binding.badge.isEnabled = true
            return
        } else {
            showToast(response.message())
            // count down before a new code can be requested
            var countdown = 60
            // Runs 61 ticks showing 60 down to 0, one second each, so the badge stays disabled for
            // about 61 seconds.
            while (countdown > -1) {
                fragment.binding.badge.text = "${countdown}秒"
                delay(1000)
                countdown--
            }
            fragment.binding.badge.setText(R.string.send_code)
            fragment.binding.badge.isEnabled = true
        }
    }

}
