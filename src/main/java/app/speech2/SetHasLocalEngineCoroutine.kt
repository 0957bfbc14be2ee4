/*
 * Publishes local-engine availability asynchronously through VoiceEngine's state flow.
 */
package app.speech2

fun setHasLocalEngine(boolean: Boolean) = VoiceEngine.launchIO {
    VoiceEngine._hasLocalEngine.emit(boolean)
}
