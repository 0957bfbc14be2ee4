/*
 * Resets an email account's password once constructed: a coroutine in the fragment's lifecycle
 * scope submits etEmail's text with the code and new password, then shows a success toast and
 * exits the page on a non-null result.
 */
package app.account

import androidx.lifecycle.lifecycleScope
import com.mileno.book.R
import com.mileno.book.common.usercenter.UserApi
import kotlinx.coroutines.launch
import app.http.cache.tryAwait
import app.ui.ToastUtils2

class FindEmailPasswordCoroutine(private val fragment: FindPasswordEmailFragment,  sms: String, password: String) {
    init {
        run(sms, password)
    }

    private fun run(sms: String, password: String) {
        fragment.lifecycleScope.launch {
            fragment.setLoading(true)
            val email = fragment.binding.etEmail.text.toString()
            val result = UserApi.findEmailPassword(
                email,
                sms,
                password
            ).tryAwait()
            if(result != null) {
                ToastUtils2.show(fragment.getString(R.string.find_pwd_success))
                fragment.exitPage()
            }
            // This runs on a null result too, so loading ends whether or not the reset succeeded.
            fragment.hideLoading()
        }
    }
}
