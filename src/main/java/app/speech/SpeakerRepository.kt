/*
 * Loads the speaker list from the voice engine on first access and serves it for lookups.
 */
package app.speech

import app.speech2.VoiceEngine
import app.speech2.VoiceSpeaker

internal object SpeakerRepository {
    /**
     * Evaluated once, so if no engine exists at first access, the list stays empty for the
     * object's lifetime.
     */
    private val speakerList = lazy {
        (VoiceEngine.speechEngine?.getList("", VoiceSpeaker::class.java) ?: arrayListOf<VoiceSpeaker>()).toList()
    }

    val speakers: List<VoiceSpeaker>
        get() {
            val speechEngine: List<VoiceSpeaker> = speakerList.value
            return speechEngine
        }

    internal fun containsSpeaker(speaker: VoiceSpeaker): Boolean {
        val voiceSpeakers: List<VoiceSpeaker> = speakers
        return voiceSpeakers.any { it == speaker }
    }
}
