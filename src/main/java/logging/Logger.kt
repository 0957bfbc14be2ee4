package logging

import android.util.Log

/**
 * The tagged log that the ad callbacks and the reader's chapter ad write to: each line goes to the
 * system log under its tag.
 */
class Logger private constructor() {
    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }

    fun log(tag: String, message: String) {
        Log.i(tag, message)
    }

    companion object {
        @JvmField
        val instance = Logger()
    }
}
