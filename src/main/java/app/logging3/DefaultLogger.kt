/*
 * Writes tagged messages to Logcat and to dated files in a per-tag folder, with each output gated
 * by AppLogger.flags. The pair and throwable variants format their arguments into one string and
 * pass it to info, error or debug, which share the same checks. The file printer is created on the
 * first file write.
 */
package app.logging3

import android.util.Log
import core.AppContext
import app.download2.DownloadHelper
import com.elvishew.xlog.Logger
import com.elvishew.xlog.printer.file.FilePrinter
import com.elvishew.xlog.printer.file.backup.NeverBackupStrategy
import com.elvishew.xlog.printer.file.clean.FileLastModifiedCleanStrategy
import com.elvishew.xlog.printer.file.naming.DateFileNameGenerator
import java.io.File

class DefaultLogger(private val tag: String) : Logger2 {
    /**
     * Holds a Logger.Builder, not a Logger; each file write calls build() on it, so every log call
     * creates a Logger over the one shared FilePrinter.
     */
    val fileLogger by lazy {
        val task = FilePrinter.Builder(getFilePath()).apply {
            fileNameGenerator(DateFileNameGenerator())
            backupStrategy(NeverBackupStrategy())
            // 7 days
            cleanStrategy(FileLastModifiedCleanStrategy(604800000L))
            // DownloadHelper serves as the xlog flattener that formats each line written to file.
            flattener(DownloadHelper())
        }.build()
        Logger.Builder().apply {
            printers(task)
            tag(this@DefaultLogger.tag)
        }
    }

    override fun logPair(key: String?, value: Any?) {
        info("$key$value")
    }

    override fun info(message: Any?) {
        // A null message is dropped, with neither console nor file output.
        if (message != null) {
            val text = message.toString()
            if (AppLogger.flags.isConsoleEnabled())
                Log.i(tag, text)
            if (AppLogger.flags.isFileEnabled())
                fileLogger.build().log(Log.INFO, message)
        }
    }

    override fun errorPair(key: String?, value: Any?) {
        error("$key: $value")
    }

    override fun debugPair(key: String?, value: Any?) {
        debug("$key: $value")
    }

    override fun getFilePath(): String {
        val type = tag
        val stringBuilder = StringBuilder()
        val dir = AppContext.context.getExternalFilesDir("xb_log")
        // When getExternalFilesDir returns null the path becomes empty and the result is just the
        // separator plus the tag, e.g. "/voice_log".
        var path = if (dir != null) dir.path else null
        if (path == null) {
            path = ""
        }

        return stringBuilder.append(path).append(File.separator).append(type
        ).toString()
    }

    override fun errorWithThrowable(key: String?, value: Any?, throwable: Throwable?) {
        error("$key: $value, $throwable")
    }

    override fun error(message: Any?) {
        if (message != null) {
            val text = message.toString()
            if (AppLogger.flags.isConsoleEnabled())
                Log.e(tag, text)
            if (AppLogger.flags.isFileEnabled())
                fileLogger.build().log(Log.ERROR, message)
        }
    }

    override fun debug(message: Any?) {
        if (message != null) {
            val text = message.toString()
            if (AppLogger.flags.isConsoleEnabled())
                Log.d(tag, text)
            if (AppLogger.flags.isFileEnabled())
                fileLogger.build().log(Log.DEBUG, message)
        }
    }
}
