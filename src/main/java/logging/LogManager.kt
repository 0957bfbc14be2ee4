package logging

import app.logging3.AppLogger
import app.logging3.Logger2

/** The web book shelf's log, in the form the shelf page calls it. */
object LogManager {
    /** The read history pages reach it through its instance. */
    val instance: LogManager get() = this

    fun getLogger(): Logger2 = AppLogger.webBookLog
}
