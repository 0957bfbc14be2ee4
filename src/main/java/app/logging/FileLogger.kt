/*
 * Routes app log calls through an xlog Logger and writes each one as "tag: msg" to date-named
 * files in dir and to logcat. The Logger is built on first use and then reused. The companion runs
 * XLog.init() when the class is initialised, so it runs before any instance can build its Logger.
 */
package app.logging

import android.util.Log
import app.backup.LogBackupStrategy
import com.elvishew.xlog.Logger
import com.elvishew.xlog.XLog
import com.elvishew.xlog.printer.AndroidPrinter
import com.elvishew.xlog.printer.file.FilePrinter
import com.elvishew.xlog.printer.file.clean.NeverCleanStrategy

/**
 * Logger that writes to date-named files in [dir] and to a second printer.
 */
class FileLogger(name: String?, dir: String) : app.logging.Logger {
    /**
     * name becomes the fixed tag for every entry and may be null.
     */
    val logger: Logger by lazy {
        val builder = Logger.Builder()
        builder.tag(name)
        val filePrinter = FilePrinter.Builder(dir)
        filePrinter.fileNameGenerator(DateLogFileNamer())
        filePrinter.backupStrategy(LogBackupStrategy())
        // Old log files are never deleted.
        filePrinter.cleanStrategy(NeverCleanStrategy())
        filePrinter.flattener(LogFormatter())
        builder.printers(filePrinter.build(), AndroidPrinter(true))
        builder.build()
    }

    override fun d(tag: String, msg: String) {
        // The caller's tag goes into the message text, because the Logger's own tag is always
        // name.
        logger.log(Log.DEBUG, "$tag: $msg")
    }

    override fun e(tag: String, msg: String) {
        logger.log(Log.ERROR, "$tag: $msg")
    }

    override fun i(tag: String, msg: String) {
        logger.log(Log.INFO, "$tag: $msg")
    }

    override fun w(tag: String, msg: String) {
        logger.log(Log.WARN, "$tag: $msg")
    }

    override fun e(tag: String, msg: String, t: Throwable) {
        val text = "$tag: $msg"
        // Only logs when the configured level allows errors; the message is followed by the
        // formatted throwable.
        logger.log(Log.ERROR, text, t)
    }

    companion object {
        init {
            XLog.init()
        }
    }
}
