/*
 * Handles the Google sign-in result for binding: a success launches the bind coroutine in the
 * fragment's lifecycle scope, and a failure shows the no-Google-info message.
 */
package app.account

import androidx.lifecycle.lifecycleScope
import app.ui.ToastUtils2
import com.mileno.book.common.R
import auth.GoogleAuthClient
import kotlinx.coroutines.launch

class GoogleResultHandler(private val fragment: BindGoogleFragment) : (Result<GoogleAuthClient.AuthInfo?>) -> Unit {
    override fun invoke(ir: Result<GoogleAuthClient.AuthInfo?>) {
        if (ir.isSuccess) {
            val authInfo = ir.getOrNull()
            fragment.lifecycleScope.launch {
                bindGoogleCoroutine(fragment, authInfo)
            }
        } else {
            ToastUtils2.showText(fragment.getString(R.string.bind_msg_no_google_info))
        }
    }
}
