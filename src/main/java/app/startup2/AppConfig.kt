/*
 * Supplies app-wide settings: theme state, resource providers for the title bar and icon, a
 * resource id and a start-up task. The task syncs server time through a plain request to the
 * current API base URL, and it logs the user out when cleared.
 */
package app.startup2

import android.util.Log
import app.api.ApiSwitch
import app.common.IconProvider
import app.config.AppSettings
import app.net.ServerTime
import app.usercenter.UserCenter
import app.settings2.ThemeManager
import app.task.NetworkCall
import okhttp3.OkHttpClient
import okhttp3.Request
import com.bytedance.sdk.openadsdk.R
import me.wcy.common.widget.TitleLayout

/**
 * File: App 配置与启动任务。
 */
class AppConfig : AppSettings {
    override fun isDarkMode(): Boolean = ThemeManager.darkMode

    override fun isDevApi(): Boolean = false

    override fun resIdProvider(): AppSettings.ResIdProvider {
        return AppResIdProvider()
    }

    override fun iconProvider(): IconProvider = AppIconProvider()

    override fun getTitle(): TitleLayout.c_2 = TitleStyle()

    override fun initTask(): NetworkCall = ServerTimeInitTask()

    class ServerTimeInitTask : NetworkCall {
        override suspend fun run() {
            // Skips the request once time is already synced, so repeated runs make no network
            // call.
            if (!ServerTime.isSynced()) {
                val baseUrl = ApiSwitch.getCurrentApi().baseUrl()
                Log.i("AppInitTask", "ServerTime not init, try init with base url: $baseUrl")
                // Any failure, from building the URL through the request to the sync, is logged
                // and swallowed, so start-up continues without synced time.
                runCatching {
                    val client = OkHttpClient()
                    val requestBuilder = Request.Builder()
                    requestBuilder.url(baseUrl)
                    val call = client.newCall(requestBuilder.build())
                    val response = call.execute()
                    ServerTime.syncFromResponse(response)
                }.onFailure {
                    Log.e("AppInitTask", "get date error", it)
                }
            }
        }

        // Clearing the task logs the user out through UserCenter with a null argument.
        override suspend fun clear() {
            UserCenter.logout(null);
        }
    }

    class TitleStyle : TitleLayout.c_2 {
        override fun a(): Int {
            return 2131099734
        }

        override fun b(): Int {
            return 2131099735
        }

        override fun c(): Int {
            return 2131230860
        }

        override fun d(): Int {
            return R.color.white
        }

        /**
         * True only when dark mode is off.
         */
        override fun e(): Boolean {
            return !ThemeManager.darkMode
        }
    }

    class AppIconProvider : IconProvider {
        override fun iconResId(): Int {
            return 2131230902
        }

    }

    class AppResIdProvider : AppSettings.ResIdProvider {
        override fun resId(): Int {
            return 2131231242
        }
    }
}
