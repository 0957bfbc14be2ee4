/*
 * Sends a verification code to the entered phone and then runs a countdown on the send button. An
 * empty phone stops with a toast. Otherwise loading is shown, the code API is called with the
 * fragment's country code, and loading is cleared on error or success. After success the button is
 * disabled while a separate coroutine counts down before restoring it.
 */
package app.account

import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.http.cache.tryAwait
import app.ui.ToastUtils2
import com.mileno.book.R
import com.mileno.book.common.usercenter.UserApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import loading.showLoading
import rxhttp.cache.RxHttpManager

class SendCodeClick(private val fragment: FragmentBindPhone) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        val phone = fragment.binding.etPhone.text.toString()
        if (phone.isEmpty()) {
            ToastUtils2.showText(fragment.getString(R.string.weblibrary_phone_noempty))
            return
        }
        fragment.lifecycleScope.launch {
            fragment.showLoading()
            val result = UserApi.getPhoneCode(phone, fragment.countryCode, 1).tryAwait { error ->
                fragment.notifyActivityLoaded()
                RxHttpManager.onError?.invoke(error)
            }
            // A null result means the error lambda already ran, so no countdown starts.
            if (result != null) {
                fragment.notifyActivityLoaded()
                fragment.binding.tvSendCode.isEnabled = false
                // The loop covers 60 down to 0, which is 61 ticks of one second each, so the
                // button re-enables about 61 seconds later. Being in lifecycleScope, the countdown
                // is cancelled if the fragment is destroyed.
                fragment.lifecycleScope.launch {
                    // 60秒倒计时
                    for (i in 60 downTo 0) {
                        //设置按钮
                        fragment.binding.tvSendCode.text = "${i}秒"
                        fragment.binding.tvSendCode.isSelected = true
                        //循环周期
                        delay(1000L)
                    }
                    fragment.binding.tvSendCode.isEnabled = true
                    fragment.binding.tvSendCode.setText(R.string.weblibrary_code)
                    fragment.binding.tvSendCode.isSelected = false
                }
            }
        }
    }
}
