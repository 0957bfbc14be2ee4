/*
 * App startup task whose initType selects one of two jobs. Type 0 sets up the router; any other
 * value installs CrashHandler as the uncaught-exception handler and registers its filters.
 * initRouter turns on router debug logging in debug mode. It then, once, guarded by
 * RouteNavigator.initialized, stores the application context, loads the route registry, creates a
 * main-thread handler and resolves the interceptor service.
 */
package app.startup

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.alibaba.android.arouter.facade.service.InterceptorService
import com.alibaba.android.arouter.facade.template.ILogger
import ej.CrashHandler
import app.crashhandler.BadTokenExceptionHandler
import app.crashhandler.BroadcastReceiverLimitHandler
import app.crashhandler.DeadSystemExceptionHandler
import app.crashhandler.ExceptionFilter
import app.crashhandler.GcWatcherTimeoutHandler
import app.crashhandler.InsetsControllerNpeHandler
import app.crashhandler.MediaDrmTimeoutHandler
import app.crashhandler.RemoteServiceCrashHandler
import startup.AppInitTask as AppInitializer
import app.router.RouteRegistry
import app.router2.RouteNavigator
import app.router2.RouterCore
import core.AppContext
import router.RouteBuilder
import java.util.ArrayList

class StartupInitializer(val initType: Int) : AppInitializer {
    override fun initialize(application: Application) {
        when (initType) {
            0 -> initRouter(application)
            else -> {
                // Installs the crash handler and its exception filters.
                CrashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
                // The previous default handler is saved before it is replaced, so CrashHandler
                // keeps a reference to it.
                Thread.setDefaultUncaughtExceptionHandler(CrashHandler)
                // The cast requires CrashHandler.filters to actually be an ArrayList; any other
                // list type throws ClassCastException here.
                val filters = CrashHandler.filters as ArrayList<ExceptionFilter>
                // Filters are appended in this order on every call, so running a non-zero initType
                // twice adds each filter twice.
                filters.add(DeadSystemExceptionHandler())
                filters.add(RemoteServiceCrashHandler())
                filters.add(BadTokenExceptionHandler())
                filters.add(GcWatcherTimeoutHandler())
                filters.add(MediaDrmTimeoutHandler())
                filters.add(BroadcastReceiverLimitHandler())
                filters.add(InsetsControllerNpeHandler())
            }
        }
    }

    private fun initRouter(application: Application) {
        // Enables router debug mode and logging in debug builds.
        if (AppContext.isDebugMode()) {
            val logger: ILogger
            // The locks are taken with the RouteNavigator class before the RouterCore class. Any
            // other code that nests these locks should use the same order to avoid deadlock.
            synchronized(RouteNavigator::class.java) {
                synchronized(RouterCore::class.java) {
                    RouterCore.debuggable = true
                    // The logger is read inside the first locked block and reused by the second
                    // one to enable log output.
                    logger = RouterCore.logger
                    logger.info("ARouter::", "ARouter openDebug")
                }
            }
            synchronized(RouteNavigator::class.java) {
                synchronized(RouterCore::class.java) {
                    logger.showLog(true)
                    logger.info("ARouter::", "ARouter openLog")
                }
            }
        }

        if (!RouteNavigator.initialized) {
            val logger: ILogger = RouterCore.logger
            RouteNavigator.logger = logger

            logger.info("ARouter::", "ARouter init start.")

            synchronized(RouterCore::class.java) {
                // The context must be set before RouteRegistry.init runs, and the registry
                // receives RouterCore's executor for its loading work.
                RouterCore.context = application

                RouteRegistry.init(application, RouterCore.executor)

                logger.info("ARouter::", "ARouter init success!")

                // ready and the main-looper handler are published inside the same lock, after the
                // registry has loaded.
                RouterCore.ready = true
                RouterCore.handler = Handler(Looper.getMainLooper())
            }
            RouteNavigator.initialized = true

            if (RouteNavigator.initialized) {
                // The service is looked up by route path only after initialization. If navigation
                // returns null, the non-null cast throws.
                RouterCore.interceptorService = RouteBuilder.build("/arouter/service/interceptor").navigation() as InterceptorService
            }

            logger.info("ARouter::", "ARouter init over.")
        }
    }
}
