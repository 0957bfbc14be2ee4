/*
 * Creates a third-party account from Google sign-in data and stores the returned token. It shows a
 * loading dialog, calls the API through apiCall, tells the activity loading is done, then saves
 * the token; the save callback's boolean picks between finishing with a success toast and a retry
 * toast.
 */
package app.account

import app.usercenter.UserCenter
import auth.GoogleAuthClient
import com.mileno.book.R
import com.mileno.book.common.usercenter.UserCenterApi
import me.wcy.common.net.apiCall
import app.ui.ToastUtils2

class GoogleRegisterCoroutine(private val fragment: AuthInfoFragment, private val authInfo: GoogleAuthClient.AuthInfo, private val idToken: String) {
    suspend fun run() {
        fragment.showLoadingDialog()
        val resp = apiCall {
            // A missing display name or photo URL becomes an empty string, and the ID token fills
            // two parameters before the "google" provider name.
            UserCenterApi.service().createThirdAccount(
                authInfo.displayName ?: "",
                authInfo.photoUrl ?: "",
                idToken, idToken,
                "google"
            )
        }
        // Runs before the response is checked, so the activity is notified on success and on
        // failure.
        fragment.notifyActivityLoaded()
        if (resp.hasData()) {
            UserCenter.saveUserToken(resp.data!!) { res ->
                if (res) {
                    ToastUtils2.showToast(R.string.login_success)
                    fragment.finish()
                } else {
                    ToastUtils2.showToast(R.string.login_failed_retry)
                }
            }
        } else {
            ToastUtils2.showToast(R.string.login_failed_retry)
        }
    }
}
