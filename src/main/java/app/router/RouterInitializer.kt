/*
 * An app start-up task that sets up routing. In debug mode it first turns on debug and logging. If
 * routing is not yet initialized, it shares the configured logger, stores the application context,
 * loads the route registry with the configured executor, marks the configuration ready, creates a
 * main-thread handler and sets the initialized flag. It then looks up the interceptor service by
 * its route path. The work under the RouterConfig class lock runs only once, because later calls
 * see Router.initialized already set.
 */
package app.router

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.alibaba.android.arouter.facade.service.InterceptorService
import com.alibaba.android.arouter.facade.template.ILogger
import com.alibaba.android.arouter.utils.DefaultLogger
import router.RouteBuilder
import app.router2.RouteNavigator as Router
import app.router2.RouterCore as RouterConfig
import core.AppContext
import startup.AppInitTask

class RouterInitializer : AppInitTask {

    override fun initialize(application: Application) {
        // Debug is opened before the initialized check, so it runs on every call in debug mode.
        if (AppContext.isDebugMode()) {
            openDebug()
        }

        if (!Router.initialized) {
            val logger = RouterConfig.logger
            Router.logger = logger
            // The cast assumes the configured logger is a DefaultLogger.
            val logImpl = logger as DefaultLogger
            logImpl.info("ARouter::", "ARouter init start.")
            // Context, registry, ready flag and handler are set together under the class lock.
            synchronized(RouterConfig::class.java) {
                RouterConfig.context = application
                RouteRegistry.init(application, RouterConfig.executor)
                logImpl.info("ARouter::", "ARouter init success!")
                RouterConfig.ready = true
                RouterConfig.handler = Handler(Looper.getMainLooper())
            }
            Router.initialized = true
            if (Router.initialized) {
                // The interceptor service is found through the router itself, so it is looked up
                // only after the initialized flag is set.
                RouterConfig.interceptorService =
                    RouteBuilder.build("/arouter/service/interceptor")
                        .navigation() as InterceptorService?
            }
            logImpl.info("ARouter::", "ARouter init over.")
        }
    }

    private fun openDebug() {
        val logger: ILogger
        // The Router lock is always taken before the RouterConfig lock, in both blocks.
        synchronized(Router::class.java) {
            synchronized(RouterConfig::class.java) {
                RouterConfig.debuggable = true
                logger = RouterConfig.logger
                logger.info("ARouter::", "ARouter openDebug")
            }
        }
        synchronized(Router::class.java) {
            synchronized(RouterConfig::class.java) {
                logger.showLog(true)
                logger.info("ARouter::", "ARouter openLog")
            }
        }
    }
}
