package t

import android.util.Log

/** The ad log that the splash ads write their load steps to: Android's log, by tag and message. */
object AdLog {
    /** The console form the splash ads write their debug lines through. */
    @JvmField
    val console = this

    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }

    /** The form the interstitial shower logs a failure in, under the ad log's own tag. */
    @JvmStatic
    fun error(message: String) {
        Log.e("AdLog", message)
    }
}
