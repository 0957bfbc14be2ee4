package app.log

import android.util.Log

/** The pay code's log: its debug and verbose lines go to Android's log, by tag and message. */
object LoggerProxy {
    @JvmField
    val logger = PayLog

    object PayLog {
        fun d(tag: String, message: String) {
            Log.d(tag, message)
        }

        fun v(tag: String, message: String) {
            Log.v(tag, message)
        }
    }
}
