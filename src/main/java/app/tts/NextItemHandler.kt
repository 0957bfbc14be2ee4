/*
 * Advances playback to the item after the one in the given pair, but only when the pair is
 * enabled.
 */
package app.tts

import app.reader.SpeechPair
import app.reader.VoiceEngine

class NextItemHandler(val manager: SystemVoiceManager) : (SpeechPair) -> Unit {
    override fun invoke(p1: SpeechPair) {
        when {
            !p1.enabled -> {}
            else -> {
                // indexOf gives -1 for an unknown item, so the first chapter is sent. With
                // [A,B,C], B sends C, and C sends nothing.
                val index = manager.chapters?.indexOf(p1.speech) ?: 0
                val newSpeech = manager.chapters?.getOrNull(index + 1)
                if (newSpeech != null) {
                    VoiceEngine.sendSpeech(SpeechPair(enabled = true, newSpeech))
                }
            }
        }
    }
}
