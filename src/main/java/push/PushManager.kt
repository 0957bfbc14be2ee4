package push

import app.logging3.AppLogger
import app.logging3.Logger2

/**
 * The push module's front: its log ("xb_push"), where a notification that opened the app is noted.
 */
object PushManager {
    val logger: Logger2 by lazy { AppLogger.getLogger("xb_push") }
}
