package log

import android.util.Log

/**
 * The ads' tagged log: each line goes to the system log under its tag and level. `printer` is the
 * same sink, as the loaders' start lines reach it.
 */
object Logger {
    val printer: Logger get() = this

    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }
}
