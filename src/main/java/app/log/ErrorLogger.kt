package app.log

import android.util.Log

/**
 * Logs an error that the caller catches and goes on from.
 */
object ErrorLogger {
    fun log(e: Throwable) {
        Log.e("ErrorLogger", e.message, e)
    }
}
