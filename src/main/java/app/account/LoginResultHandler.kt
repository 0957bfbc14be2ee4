/*
 * Handles the Google sign-in result for the login activity: a successful non-null value is cast to
 * AuthInfo and login runs in the activity's lifecycle scope, and any other result shows an
 * auth-failed error.
 */
package app.account

import androidx.lifecycle.lifecycleScope
import auth.GoogleAuthClient
import com.mileno.book.R
import com.mileno.book.common.usercenter.account.ActivityLogin
import app.ui.ToastUtils2
import kotlinx.coroutines.launch

class LoginResultHandler(private val activity: ActivityLogin) : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        if (result.isSuccess && result.getOrNull() != null) {
            val authInfo = result.getOrThrow() as GoogleAuthClient.AuthInfo
            activity.lifecycleScope.launch { activity.loginWithGoogle(authInfo) }
        } else {
            val ret = result.exceptionOrNull()
            // A success holding null also lands here; exceptionOrNull is then null, so the text
            // ends in "(null)".
            ToastUtils2.showError(activity.getString(R.string.auth_failed) + "(" + ret?.message + ")")
        }
    }
}
