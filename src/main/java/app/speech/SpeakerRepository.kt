package app.speech

import app.speech2.VoiceEngine
import app.speech2.VoiceSpeaker
import com.google.gson.internal.m_2
import yn.n_2

internal object SpeakerRepository {
    private val speakerList = m_2.c {
        n_2.P(VoiceEngine.speechEngine?.getList("", VoiceSpeaker::class.java) ?: arrayListOf<VoiceSpeaker>())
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
