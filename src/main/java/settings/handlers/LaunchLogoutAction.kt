/*
 * Signs the user out from the settings screen. Inside the activity's lifecycle coroutine it shows
 * loading and logs out locally. It then sends the earlier token to the server, hides loading and
 * closes the screen.
 */
package settings.handlers

import androidx.lifecycle.lifecycleScope
import com.mileno.book.common.usercenter.UserApi
import com.mileno.book.common.usercenter.settings.ActivitySetting
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.usercenter.UserCenter as UserManager
import loading.dismissLoading
import loading.showLoading
import app.http.cache.tryAwait

/**
 * 退出登录流程：
 * 1. 显示 loading
 * 2. 取出 token 后 UserManager.logout(setting)
 * 3. delay 1000ms
 * 4. 请求 UserApi.loginOut(token)，忽略异常
 * 5. delay 300ms
 * 6. dismissLoading
 * 7. finish
 */
class LaunchLogoutAction(private val setting: ActivitySetting) : () -> Unit {
    override fun invoke() {
        setting.lifecycleScope.launch {
            setting.showLoading()
            // The token is read before logout(setting) runs, so loginOut gets the value held at
            // sign-out.
            val token = UserManager.getTokenString()
            UserManager.logout(setting)
            delay(1000)
            UserApi.loginOut(token).tryAwait { }
            delay(300)
            setting.dismissLoading()
            setting.finish()
        }
    }
}
