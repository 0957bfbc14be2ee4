/*
 * Submits a password change through UserApi; a non-null result shows a success toast and pops
 * back, and loading is hidden on either path.
 */
package app.account

import app.http.cache.tryAwait
import app.ui.ToastUtils2
import com.mileno.book.common.usercenter.UserApi
import rxhttp.cache.RxHttpManager

suspend fun FragmentChangePassword.changePassword(oldPassword: String?, newPassword: String?) {
    // 开始修改密码时显示Loading
    setLoading(false)

    val changePasswordResult = UserApi.changePassword(
        oldPassword, newPassword
    ).tryAwait {
        // On failure, re-enable submit and pass the error to the global handler if one is set.
        binding.submitButton.isEnabled = true
        RxHttpManager.onError?.invoke(it)
    }

    if (changePasswordResult != null) {
        // 密码修改成功
        ToastUtils2.showSuccessToast(getString(2131755511))
        popBack()
    }
    hideLoading()
}
