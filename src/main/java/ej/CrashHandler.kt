package ej

import app.crashhandler.ExceptionFilter

/**
 * The app's handler of uncaught exceptions: the first of [filters] that handles one ends it there (a
 * filter may restart the app); any other goes on to [defaultHandler], the handler that was installed
 * before this one.
 */
object CrashHandler : Thread.UncaughtExceptionHandler {
    var defaultHandler: Thread.UncaughtExceptionHandler? = null

    val filters: MutableList<ExceptionFilter> = ArrayList()

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        if (filters.none { it.handle(thread, throwable) }) {
            defaultHandler?.uncaughtException(thread, throwable)
        }
    }
}
