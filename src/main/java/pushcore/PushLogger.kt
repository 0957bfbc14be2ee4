package pushcore

import app.logging3.Logger2
import push.PushManager

/** The push module's log: PushManager's logger ("xb_push"), a line "tag: message" a call. */
object PushLogger {
    val logger: Logger2 get() = PushManager.logger

    fun debug(tag: String, message: String) = logger.debugPair(tag, message)

    fun info(tag: String, message: String) = logger.logPair("$tag: ", message)
}
