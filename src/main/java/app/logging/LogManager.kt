package app.logging

import app.logging3.AppLogger
import app.logging3.Logger2

/** The default log as the listen-state collector calls it: the book log. */
object LogManager {
    fun defaultLogger(): Logger2 = AppLogger.xbBookLog
}
