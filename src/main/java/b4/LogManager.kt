package b4

import app.logging3.AppLogger
import app.logging3.Logger2

/** The speech controllers' log: the voice log. */
object LogManager {
    fun get(): Logger2 = AppLogger.voiceLog
}
