/*
 * Bridges the Google auth result to the login. A success launches loginWithGoogle in the
 * activity's lifecycleScope, tying the coroutine to the activity's lifecycle, and a failure shows
 * the login error text with the exception message in brackets.
 */
package app.account

import com.mileno.book.R
import androidx.lifecycle.lifecycleScope
import com.mileno.book.common.usercenter.account.ActivityLogin
import auth.GoogleAuthClient.AuthInfo
import kotlinx.coroutines.launch
import app.ui.ToastUtils2

/** Starts the Google login with the returned auth info, or shows the error. */
class GoogleLoginResultHandler(
    private val activity: ActivityLogin,
) : (Result<AuthInfo>) -> Unit {

    override fun invoke(result: Result<AuthInfo>) {
        result.getOrNull()?.let { authInfo ->
            activity.lifecycleScope.launch { activity.loginWithGoogle(authInfo) }
        } ?: ToastUtils2.showMessage("${activity.getString(R.string.login_error)}(${result.exceptionOrNull()?.message})")
    }
}
