/*
 * Sends the logoff email code from the verify dialog, keeping its send button disabled while the
 * request runs on the IO dispatcher and, on success, through the countdown.
 */
package app.logoff

import app.ui.ToastUtils2
import com.mileno.book.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun LogoffVerifyDialog.sendMailCodeCountdown(email: String) {
    viewBinding.tvSendMailCode.isEnabled = false
    val result = withContext(Dispatchers.IO) {
        sendMailCodeRequest(email)
    }
    ToastUtils2.show(result.message())

    if (result.isSuccess) {
        // Counts down from 60 to 0 seconds before the button is restored
        var countdown = 60
        // The bound is inclusive: 61 labels, 60 down to 0, about 61 seconds in all.
        while (countdown >= 0) {
            viewBinding.tvSendMailCode.text = "${countdown}秒"
            delay(1000L)
            countdown--
        }
        viewBinding.tvSendMailCode.setText(R.string.action_send_verification_code)
    }

    // Also reached on failure, so the button is re-enabled right after the toast.
    viewBinding.tvSendMailCode.isEnabled = true
}
