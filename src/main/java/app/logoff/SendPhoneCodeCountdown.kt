/*
 * Sends the logoff phone code from the verify dialog: the send button stays disabled while the IO
 * request runs and, on success, through the countdown.
 */
package app.logoff

import app.ui.ToastUtils2
import com.mileno.book.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun LogoffVerifyDialog.sendPhoneCodeCountdown(phone: String) {
    viewBinding.tvSendPhoneCode.isEnabled = false
    val result = withContext(Dispatchers.IO) {
        sendPhoneCodeRequest(phone)
    }
    // Shown whether the request succeeded or failed.
    ToastUtils2.show(result.message())

    if (result.isSuccess) {
        // Counts down from 60 to 0 seconds before the button is restored
        var countdown = 60
        // Runs 61 times, 60 through 0, so the wait is about 61 seconds.
        while (countdown >= 0) {
            viewBinding.tvSendPhoneCode.text = "${countdown}秒"
            delay(1000L)
            countdown--
        }
        viewBinding.tvSendPhoneCode.setText(R.string.action_send_verification_code)
    }

    viewBinding.tvSendPhoneCode.isEnabled = true
}
