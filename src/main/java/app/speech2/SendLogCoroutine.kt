/*
 * Emits to the log flow only and skips the LogManager write.
 */
package app.speech2

fun sendLog(message:String) = VoiceEngine.launchIO {
    VoiceEngine._logs.emit(message)
}
