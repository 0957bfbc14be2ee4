/*
 * Handles the outcome of a Google sign-in for the bind screen. A successful result starts a
 * coroutine in the fragment's lifecycleScope, which shows loading and sends the Google id and
 * token to the server's bind endpoint on the IO dispatcher. Back on the main thread it clears
 * loading and shows the server message. A failed sign-in only shows a failure toast.
 */
package app.account

import com.mileno.book.R
import androidx.lifecycle.lifecycleScope
import app.usercenter.UserCenter
import auth.GoogleAuthClient
import com.mileno.book.common.usercenter.UserCenterApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.ToastUtils2.showToast
import me.wcy.common.net.apiCall

class BindGoogleResultHandler(private val outer: FragmentBindGoogle) :
    (Result<GoogleAuthClient.AuthInfo>) -> Unit {

    /**
     * A failed sign-in never reaches the server. A missing id or token is sent as an empty string.
     */
    override fun invoke(p1: Result<GoogleAuthClient.AuthInfo>) {
        if (p1.isSuccess) {
            val authInfo = p1.getOrNull()
            outer.lifecycleScope.launch {
                outer.showLoading()
                // The network call runs on IO. The rest of the coroutine resumes on
                // lifecycleScope's main dispatcher, so the UI calls that follow run on the main
                // thread.
                val result = withContext(Dispatchers.IO) {
                    apiCall {
                        UserCenterApi.service()
                            .bindThirdAccount(
                                authInfo?.id ?: "",
                                authInfo?.token ?: "",
                                "google"
                            )
                    }
                }
                // Loading is cleared whether the bind succeeded or not, and before any toast is
                // shown.
                outer.notifyActivityLoaded()
                showToast(result.msg)
                // User info is refreshed only after the server confirms the bind.
                if (result.isSuccess()) {
                    UserCenter.refreshUserInfo()
                }
            }
        } else {
            showToast(outer.getString(R.string.bind_fail))
        }
    }
}
