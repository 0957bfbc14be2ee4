/*
 * Gates a feature action behind the account requirements in the cached site config. It reads the
 * current user state and that config. If phone binding or mail verification is missing, it shows a
 * dialog whose primary button routes to the user info screen instead of running the action.
 */
package app.settings2

import androidx.fragment.app.FragmentActivity
import app.cache3.CacheConfig
import dialog.show
import java.lang.ref.WeakReference
import app.router3.AppHolder
import router.Router

// Runs [native] only once the phone binding or mail verification that the site config demands is done
suspend fun bindPhoneCheck(origin: FragmentActivity, feat: String, native: () -> Unit) {
    // If the user state, the site or its config is missing, both the dialog and [native] are
    // skipped silently.
    val userInfo = DialogHelper.getUserInfoState().value ?: return
    val appsite = CacheConfig.getAppSite() ?: return
    val bindConfig = appsite.getSaysConfig() ?: return
    // The phone check runs first, so when phone and mail are both missing only the phone dialog
    // appears.
    if (bindConfig.isPhoneSwitchOn && userInfo.phone.isEmpty()) {
        origin.show(
            content = "绑定手机号后才可$feat",
            primary = "去绑定",
            native = {
                val request = Router.Request()
                request.contextRef = WeakReference(origin ?: AppHolder.application)
                request.setPath("/app/fragment_my_user_info")
                request.start()
            }
        )
        return
    }
    if (bindConfig.isVeremailSwitchOn) {
        // An email that is present but not verified fails the same way as an empty one.
        if (userInfo.email.isEmpty() || !userInfo.isMailVerified) {
            origin.show(
                content = "验证邮箱后才可$feat",
                primary = "去验证",
                native = {
                    val request = Router.Request()
                    request.contextRef = WeakReference(origin ?: AppHolder.application)
                    request.setPath("/app/fragment_my_user_info")
                    request.start()
                }
            )
            return
        }
    }
    native()
}
