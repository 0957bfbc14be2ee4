package s

/**
 * The ad loaders' log under its shrunk names: e is the start and progress line (info), f the
 * failure (error), g the callback (debug); each goes to log.Logger.
 */
object Logger {
    fun e(tag: String, message: String) = log.Logger.info(tag, message)

    fun f(tag: String, message: String) = log.Logger.error(tag, message)

    fun g(tag: String, message: String) = log.Logger.debug(tag, message)
}
