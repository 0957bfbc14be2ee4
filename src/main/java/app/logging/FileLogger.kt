package app.logging

import android.util.Log
import app.backup.LogBackupStrategy

/**
 * Logger that writes to date-named files in [dir] and to a second printer.
 */
class FileLogger(name: String?, dir: String) : Logger2 {
    /**
     * Built on the first log call, so the file printer and its directory are set up only once
     * something is logged.
     */
    val logger: q2.c_2 by lazy {
        val builder = q2.c_2.a_2()
        builder.a = name
        val filePrinter = d3.a_2.b(dir)
        filePrinter.b_3 = DateLogFileNamer()
        filePrinter.a(LogBackupStrategy())
        filePrinter.d = f3.b()
        filePrinter.e = LogFormatter()
        builder.a(filePrinter.b(), c3.a_2(true))
        q2.c_2(builder)
    }

    /**
     * Tag and message are joined as "tag: msg"; a null renders as the text null.
     */
    override fun d(tag: String?, msg: String?) {
        logger.b(Log.DEBUG, "$tag: $msg")
    }

    override fun e(tag: String?, msg: String?) {
        logger.b(Log.ERROR, "$tag: $msg")
    }

    override fun i(tag: String?, msg: String?) {
        logger.b(Log.INFO, "$tag: $msg")
    }

    override fun w(tag: String?, msg: String?) {
        logger.b(Log.WARN, "$tag: $msg")
    }

    override fun e(tag: String?, msg: String?, t: Throwable?) {
        // Reads the lazy logger once for both the level check and the write.
        val current = logger
        val text = "$tag: $msg"
        // Only log when the configured level allows errors; the message is followed by the formatted throwable.
        if (Log.ERROR >= current.a.a) {
            current.c(Log.ERROR, (if (text.isNotEmpty()) text + z2.b.a else "") + current.a.j.d(t))
        }
    }

    companion object {
        init {
            q2.d_2.a()
        }
    }
}
