/*
 * Holds the voice list, read once from engine storage and empty when no engine exists, and checks
 * membership by equality.
 */
package app.tts2

import app.reader.VoiceEngine
import app.reader.VoiceSpeaker

object VoiceRegistry {
    val voices: MutableList<VoiceSpeaker> by lazy {
        VoiceEngine.engine
            ?.getList("KEY_VOICE_LIST_MS", VoiceSpeaker::class.java)
            ?.toMutableList()
            ?: mutableListOf()
    }

    /**
     * 当前声音是否在列表中
     */
    fun containsVoice(speaker: VoiceSpeaker): Boolean = voices.any { it == speaker }
}
