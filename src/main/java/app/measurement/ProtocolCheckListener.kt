package app.measurement

import android.util.Log

/** A throwable as the read history's error log writes it: its stack trace, empty for none. */
object ProtocolCheckListener {
    fun toLogString(throwable: Throwable?): String = Log.getStackTraceString(throwable)
}
