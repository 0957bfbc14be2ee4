/*
 * Installs CrashHandler as the process-wide uncaught-exception handler and fills its handler list.
 * The previous default handler is saved into CrashHandler.defaultHandler before being replaced, so
 * it stays reachable. Six handlers are then appended to CrashHandler.handlers in a fixed order.
 */
package app.init

import android.app.Application
import app.crashhandler.BadTokenWindowHandler
import app.crashhandler.BroadcastReceiverLimitHandler
import app.crashhandler.DeadSystemHandler
import app.crashhandler.GcWatcherTimeoutHandler
import app.crashhandler.MediaDrmTimeoutHandler
import app.crashhandler.RemoteServiceNotificationHandler
import crash.CrashHandler
import startup.AppInitTask

/**
 * 崩溃处理初始化
 */
class CrashHandlerInitTask : AppInitTask {
    override fun initialize(application: Application) {
        // Read before the replacement below; afterwards this call would return CrashHandler
        // itself.
        CrashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler)
        CrashHandler.handlers.add(DeadSystemHandler())
        CrashHandler.handlers.add(BroadcastReceiverLimitHandler())
        CrashHandler.handlers.add(RemoteServiceNotificationHandler())
        CrashHandler.handlers.add(GcWatcherTimeoutHandler())
        CrashHandler.handlers.add(MediaDrmTimeoutHandler())
        CrashHandler.handlers.add(BadTokenWindowHandler())
    }
}
