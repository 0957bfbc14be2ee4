/*
 * Shows a confirmation dialog. Once the user confirms, it logs out in the activity's lifecycle
 * scope and then closes the settings activity. The token is read before UserCenter.logout, so the
 * later server logout call can still send it.
 */
package app.settings.work

import app.usercenter.UserCenter
import com.dorvilin.ui.textview.RoundButton
import com.mileno.book.common.usercenter.UserApi
import com.mileno.book.common.usercenter.settings.ActivitySetting
import app.widget.DialogHelper
import loading.LoadingHelper
import app.http.cache.tryAwait
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LogoutButtonClickAction(private val activity: ActivitySetting) :
    Function1<RoundButton, Unit> {
    override fun invoke(p1: RoundButton) {
        DialogHelper.showConfirmDialogActivity(
            activity,
            content = "确定要退出登录吗？",
            onConfirmClick = {
                activity.lifecycleScope.launch {
                    LoadingHelper.showLoading(activity)
                    val tokenString = UserCenter.getTokenString()
                    UserCenter.logout(activity)
                    // There is a fixed 1000 ms pause before the server call and a 300 ms pause
                    // after it. The call's errors go to IgnoreErrorHandler, and the result is not
                    // checked before finish.
                    delay(1000)
                    UserApi.loginOut(tokenString)
                        .tryAwait(onError = IgnoreErrorHandler)
                    delay(300)
                    activity.finish()
                }
            }
        )
    }
}
