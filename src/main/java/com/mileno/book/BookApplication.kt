package com.mileno.book

import tts.TtsSdkInitializer
import ads.AdDependencyImpl
import ads.AdManagerInitTask
import app.ads.AdService
import app.di.ServiceLocator
import android.app.Application
import android.os.Handler
import android.os.Looper
import app.chat.service.ChatService
import app.common.marker.ServiceMarker
import app.common.marker.ServiceRegistry
import app.usercenter.UserCenter
import notice.NoticeService
import websocket.WebSocketManager
import app.cache3.AppScope
import app.init.ContainerIntentFactory
import app.init.LoginLauncher
import app.permission.ActivityTracker
import app.permission.PermissionManager
import app.router.RouterInitializer
import app.router3.AppHolder
import app.router3.Router as RouterConfig
import app.startup2.AppConfig
import app.startup.StartupInitializer
import app.pay.ApplicationInitializer
import com.blankj.utilcode.util.Utils
import core.AppContext
import kotlinx.coroutines.launch
import org.litepal.LitePal
import router.Router
import rxhttp.cache.CacheConfig
import com.mileno.book.http.API
import rxhttp.cache.RxHttpManager
import java.io.File
import startup.AppInitTask

/**
 * The app's Application (named in the manifest): it stores itself where the code reads the application
 * from, then runs the start-up tasks in order.
 */
class BookApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // the local database first, as the library task (app/init/LibraryInitTask, left out) does, so any LitePal
        // query later in start-up finds it initialized
        LitePal.initialize(this)
        AppContext.application = this
        AppHolder.application = this
        AppContext.config = AppConfig()
        // the utility library (device id, version, top activity) set up on the main thread, as its own start-up
        // provider does where the library's manifest is merged
        Utils.init(this)
        // the disk cache that cache-first (mode 2) and network-first (mode 3) requests read and fill
        RxHttpManager.cacheConfig = CacheConfig(File(cacheDir, "rxhttp"), 10L * 1024 * 1024)
        // API's initializer gives the one client its signed headers before any request builds it
        API
        // the permission manager asks on the activity on top
        PermissionManager.applicationContext = this
        PermissionManager.getInstance().activityTracker = ActivityTracker().also { registerActivityLifecycleCallbacks(it) }
        // the router, then the crash handler with its filters (StartupInitializer's type 1), then the listen engine's
        // application and store, then the Google Play billing client (ApplicationInitializer's type 0)
        val tasks: List<AppInitTask> =
            listOf(RouterInitializer(), StartupInitializer(1), TtsSdkInitializer(), ApplicationInitializer(0))
        tasks.forEach { it.initialize(this) }
        // the uri router as the library task (app/init/LibraryInitTask, left out) sets it: routes that need login go
        // through LoginLauncher, fragment pages open in the app's host
        Router.config = RouterConfig.RouterBuilder().baseUri("native://app.example").loginProvider(LoginLauncher)
            .intentProvider(ContainerIntentFactory).build()
        // the chat service that the chat pages look up, and the chat socket that hands it what arrives: the socket opens
        // once the user is logged in and closes when they log out
        val chat = ChatService()
        ServiceRegistry.serviceMap[ServiceMarker::class] = chat
        ServiceRegistry.serviceMap[NoticeService::class] = chat
        WebSocketManager.init(Handler(Looper.getMainLooper()), ServiceRegistry.serviceMap)
        UserCenter.loggedInLiveData.observeForever { if (it == true) WebSocketManager.connect() else WebSocketManager.disconnect() }
        // the ad service that banner places and the ad log ask for, then the ad manager (a stand-in: no ads), told of
        // each login change
        ServiceLocator.register(AdService::class, AdDependencyImpl())
        AppScope.launch { AdManagerInitTask(this@BookApplication).run() }
    }
}
