/*
 * Resets the login password with an SMS code: shows loading, sends phone, code, new password and
 * the fragment's country code, and on a non-null result shows the completion message and closes
 * the fragment.
 */
package app.account

import app.http.cache.tryAwait
import com.mileno.book.R
import com.mileno.book.common.usercenter.UserApi
import app.ui.ToastUtils2

/**
 * 通过短信找回登录密码
 */
class FindPhonePasswordCoroutine(
    private val fragment: FragmentFindPasswordUsePhone,
    private val phone: String, private val code: String, private val newPassword: String) {

    suspend fun run() {
        fragment.showLoading(true)
        val result = UserApi.findPhonePassword(phone, code, newPassword, fragment.countryCode).tryAwait()
        if (result != null) {
            ToastUtils2.showError(fragment.getString(R.string.reset_password_complete))
            fragment.close()
        }
        // Reached on both the null and non-null paths, so loading is cleared either way.
        fragment.hideLoading()
    }
}
