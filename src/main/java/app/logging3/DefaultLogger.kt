package app.logging3

import android.util.Log
import core.AppContext
import app.download.DownloadRequest
import app.download2.DownloadHelper
import app.download2.DownloadListenerImpl
import app.log.FileLogger
import com.google.gson.internal.j_2
import java.io.File

class DefaultLogger(private val tag: String) : Logger2 {
    val fileLogger by lazy {
        val task = DownloadRequest.Builder(getFilePath()).apply {
            callback = DownloadListenerImpl()
            setMode(android.support.v4.media.a_2.a)
            // 7 days
            cacheDuration = j_2(604800000L)
            downloader = DownloadHelper()
        }.build()
        FileLogger.Builder().apply {
            setTasks(task)
            this.tag = this@DefaultLogger.tag
        }
    }

    override fun logPair(key: String?, value: Any?) {
        info("$key$value")
    }

    override fun info(message: Any?) {
        if (message != null) {
            val text = message.toString()
            if (AppLogger.flags.isConsoleEnabled())
                Log.i(tag, text)
            if (AppLogger.flags.isFileEnabled())
                FileLogger(fileLogger).log(Log.INFO, message)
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
                FileLogger(fileLogger).log(Log.ERROR, message)
        }
    }

    override fun debug(message: Any?) {
        if (message != null) {
            val text = message.toString()
            if (AppLogger.flags.isConsoleEnabled())
                Log.d(tag, text)
            if (AppLogger.flags.isFileEnabled())
                FileLogger(fileLogger).log(Log.DEBUG, message)
        }
    }
}
