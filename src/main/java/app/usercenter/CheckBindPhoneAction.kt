/*
 * Runs onBound at once when the site config does not require a phone or the current user already
 * has one. Otherwise it shows a confirm dialog whose button opens the bind-phone route, and it
 * runs onBound only if that route reports success. The check runs in the activity's
 * lifecycleScope, so it is cancelled when the activity is destroyed.
 */
package app.usercenter

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.cache3.CacheConfig
import core.AppContext as AppContextHolder
import router.RouteBuilder
import app.widget.DialogHelper
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class CheckBindPhoneAction(
    val activity: FragmentActivity,
    val onBound: () -> Unit,
    val phone: String
) : () -> Unit {
    override fun invoke() {
        activity.lifecycleScope.launch {
            // A missing site config, says_config or switch value counts as not required.
            val isRequirePhone =
                CacheConfig.getAppSite()?.says_config?.isPhoneSwitchOn
                    ?: false
            if (!isRequirePhone) {
                onBound()
            } else {
                val userInfo = UserCenter.userInfoLiveData.value
                // Null user info and an empty phone both mean binding is needed.
                val needBind = (userInfo?.phone ?: "").isEmpty()
                if (!needBind) {
                    onBound()
                } else {
                    // The phone parameter is used as the dialog's message text.
                    DialogHelper.showConfirmDialogActivity(
                        activity,
                        message = phone,
                        confirm = "去绑定",
                        onConfirm = {
                            val builder = RouteBuilder()
                            builder.contextRef = WeakReference(activity ?: AppContextHolder.application)
                            builder.path("/app/fragment_bind_phone")
                            builder.navigate(OnBindResultAction(onBound))
                        }
                    )
                }
            }
        }
    }
}
