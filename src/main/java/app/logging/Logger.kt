package app.logging

/**
 * A log sink by tag and message, as the ad code and its delegate call it.
 */
interface Logger {
    fun d(tag: String, message: String)
    fun e(tag: String, message: String)
    fun e(tag: String, message: String, throwable: Throwable)
    fun i(tag: String, message: String)
    fun w(tag: String, message: String)
}
