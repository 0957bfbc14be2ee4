/*
 * Forwards each log message into VoiceEngine._logs through a suspending emit.
 */
package app.reader

object SendLogAction {

    internal suspend fun run(message: String) {
        VoiceEngine._logs.emit(message)
    }
}
