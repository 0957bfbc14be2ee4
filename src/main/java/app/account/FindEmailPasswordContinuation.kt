/*
 * Sends the typed email, the code and the new password to the user API, and on a non-null result
 * shows a toast from a string resource and finishes the page; loading is hidden either way.
 */
package app.account

import android.annotation.SuppressLint
import app.http.cache.await
import app.ui.ToastUtils2
import com.mileno.book.common.usercenter.UserApi

/**
 * 找回邮箱密码
 * @param code String 验证码
 * @param newPassword String 新密码
 */
@SuppressLint("SetTextI18n")
suspend fun FragmentFindPasswordUseEmail.findEmailPassword(code: String, newPassword: String) {
    setLoading(true)
    val email = viewBinding.etEmail.text.toString()

    val rt = UserApi.findEmailPassword(email, code, newPassword)
        .await()

    rt?.let{
        ToastUtils2.show(getString(2131755511))
        finish()
    }
    hideLoading()
}
