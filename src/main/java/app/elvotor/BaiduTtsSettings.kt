/*
 * Supplies reading speed (range 0–15, default 5) and speaker name from VoiceEngine settings.
 */
package app.elvotor

import app.reader.SpeechProvider
import app.reader.VoiceEngine

class BaiduTtsSettings : SpeechProvider {
    /**
     * -1 means unread; after the first read, stored changes aren't seen until this is reset to -1.
     */
    var cachedSpeed = -1

    override val position: Int get() {
        if (cachedSpeed == -1) {
            cachedSpeed = VoiceEngine.engine?.getInt(
                "KEY_CURRENT_READ_SPEED_BDHTTP_2",
                5
            ) ?: 5
        }
        return cachedSpeed
    }

    override val range: Pair<Int, Int> get() {
        return Pair(0, 15)
    }

    fun getSpeakerName(): String {
        return VoiceEngine.engine?.getString(
            "KEY_SPEAKER_NAME_BDHTTP_2",
            ""
        ) ?: (SpeakerRegistry.speakers.firstOrNull()?.id ?: "")
    }

}
