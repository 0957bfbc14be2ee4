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
import so.AppInitializer
import app.router2.a_2
import app.router2.d_2
import core.AppContext
import java.util.ArrayList

class StartupInitializer(val initType: Int) : AppInitializer {
    override fun initialize(application: Application) {
        when (initType) {
            0 -> initRouter(application)
            else -> {
                // Installs the crash handler and its exception filters.
                CrashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
                Thread.setDefaultUncaughtExceptionHandler(CrashHandler)
                val filters = CrashHandler.filters as ArrayList<ExceptionFilter>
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
        if (AppContext.config().isDebug()) {
            val logger: ILogger
            synchronized(a_2::class.java) {
                synchronized(d_2::class.java) {
                    d_2.b_3 = true
                    logger = d_2.a
                    logger.info("ARouter::", "ARouter openDebug")
                }
            }
            synchronized(a_2::class.java) {
                synchronized(d_2::class.java) {
                    w.b.b = true
                    logger.info("ARouter::", "ARouter openLog")
                }
            }
        }

        if (!a_2.b_3) {
            val logger: ILogger = d_2.a
            a_2.c = logger

            logger.info("ARouter::", "ARouter init start.")

            synchronized(d_2::class.java) {
                d_2.g = application

                t.b.d(application, d_2.e)

                logger.info("ARouter::", "ARouter init success!")

                d_2.d = true
                d_2.f = Handler(Looper.getMainLooper())
            }
            a_2.b_3 = true

            if (a_2.b_3) {
                d_2.h = a_2.q().f("/arouter/service/interceptor").navigation() as InterceptorService
            }

            logger.info("ARouter::", "ARouter init over.")
        }
    }
}
