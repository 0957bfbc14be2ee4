/*
 * Holds the speaker list stored under BDHTTP_2_TTS_LIST, loaded on first access, and checks
 * membership by equality.
 */
package app.elvotor

import app.reader.VoiceEngine
import app.reader.VoiceSpeaker

object SpeakerRegistry {

    /**
     * Read only once; with no engine it starts empty.
     */
    val speakers: MutableList<VoiceSpeaker> by lazy {
        val engine = VoiceEngine.engine
        val list = engine?.getList("BDHTTP_2_TTS_LIST", VoiceSpeaker::class.java) ?: ArrayList<VoiceSpeaker>()
        list.toMutableList()
    }

    fun containsSpeaker(speaker: VoiceSpeaker): Boolean {
        val it = speakers.iterator()
        do {
            if (!it.hasNext()) {
                return false
            }
            if (it.next() == speaker) {
                return true
            }
        } while (true)
    }
}
