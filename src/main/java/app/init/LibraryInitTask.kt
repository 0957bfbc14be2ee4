/*
 * Initializes third-party libraries and user state in a fixed sequence. The sequence runs the
 * LitePal database, the router with its login and container-intent providers, and the kit
 * providers and result handler. It then runs the user session, night mode from the saved theme
 * flag, the reader, and finally the user startup task and check.
 */
package app.init

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import app.measurement.DefaultKitHandler
import app.usercenter.ThemeManager
import app.usercenter.UserCenter
import account.UserSession
import app.usercenter.UserStartupCheck
import app.usercenter.UserStartupTask
import com.frame.reader.manager.BookManager as ReaderManager
import kit.KitManager
import org.litepal.LitePal
import provider.AppPrimaryProvider
import provider.AppSecondaryProvider
import router.Router
import app.router3.Router as RouterConfig
import startup.AppInitTask
import track.TrackConfig

/**
 * 第三方库初始化
 */
class LibraryInitTask : AppInitTask {
    override fun initialize(application: Application) {
        // LitePal must be initialized before any query, such as the LitePal lookups in
        // LocalBookManager.
        LitePal.initialize(application)
        Router.config = RouterConfig
            .RouterBuilder()
            .baseUri("native://app.example")
            .loginProvider(LoginLauncher)
            .intentProvider(ContainerIntentFactory)
            .build()
        KitManager.setPrimaryProvider(AppPrimaryProvider())
        KitManager.setSecondaryProvider(AppSecondaryProvider())
        KitManager.resultHandler = DefaultKitHandler()
        UserSession.init()
        // The flag defaults to false when unset, so a first launch uses light mode.
        ThemeManager.darkMode =
            ThemeManager.themeConfig.getBoolean("dark", false)
        // Applies the saved choice app-wide, forcing night or day rather than following the
        // system.
        AppCompatDelegate.setDefaultNightMode(
            if (ThemeManager.darkMode) AppCompatDelegate.MODE_NIGHT_YES
            else AppCompatDelegate.MODE_NIGHT_NO
        )
        // 初始化阅读器
        ReaderManager.instance().init()

        if(UserCenter.isLoggedIn()){
            val key = TrackConfig.key
            if (UserCenter.isLoggedIn()) {
                key.length
            }
        }
        // The startup task and then the check run last, after the session and theme are set up.
        UserStartupTask.run()
        UserStartupCheck.run()
    }
}
