package app.log

import app.logging3.AppLogger
import app.logging3.Logger2

/**
 * The named logs in the forms the shelf sync, read-time upload and speech engine call: `logger`
 * and `logger()` are the book log, `getLogger()` the voice log.
 */
object LogManager {
    @get:JvmName("bookLogger")
    val logger: Logger2 get() = AppLogger.xbBookLog

    fun logger(): Logger2 = AppLogger.xbBookLog

    fun getLogger(): Logger2 = AppLogger.voiceLog
}
