/*
 * Publishes the given flag as the next value of VoiceEngine.isSpeaking.
 */
package app.reader

object SetHasLocalEngineAction {

    internal suspend fun run(hasLocalEngine: Boolean) {
        VoiceEngine.isSpeaking.emit(hasLocalEngine)
    }
}
