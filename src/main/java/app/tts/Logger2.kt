/*
 * Writes debug, verbose and warning messages to Android's log under one fixed tag, with a
 * companion holding shared instances and a system-voice check.
 */
package app.tts

import android.util.Log
import app.reader.VoiceSpeaker

// The tag argument is ignored; all output goes to the "FirebaseCrashlytics" tag.
public class Logger2() {

    constructor(tag: String) : this()

    /**
     * Levels 4 and up always pass, so warn always prints; debug and verbose print only when the
     * tag is enabled for that level.
     */
    public fun isLoggable(level: Int): Boolean = 4 <= level || Log.isLoggable("FirebaseCrashlytics", level)

    fun debug(msg: String) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", msg, null)
        }
    }

    fun verbose(msg: String) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", msg, null)
        }
    }

    fun warn(msg: String) {
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", msg, null)
        }
    }


    companion object {

        val tagged = Logger2("FirebaseCrashlytics")

        val untagged = Logger2()

        @JvmStatic
        fun VoiceSpeaker.containsVoice(): Boolean {
            return arrayOf(systemVoice).asIterable().firstOrNull { it == this } != null
        }

        @JvmStatic
        val systemVoice
            get() = VoiceSpeaker("SystemSpeaker_systemVoice", "本地", "")
    }
}
