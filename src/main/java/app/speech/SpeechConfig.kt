/*
 * Holds the read-speed setting and the speaker choice, backed by the voice engine's stored values.
 */
package app.speech

import app.speech2.SdkConfig
import app.speech2.VoiceEngine

class SpeechConfig : SdkConfig {

    var readSpeed = -1

    override val range: Pair<Int, Int>
        get() {
            return Pair(0, 15)
        }

    override val retryCount: Int
        get() {
            // -1 means the speed has not been loaded yet. The first read fetches the stored speed
            // (default 5, also used with no engine) and caches it in readSpeed.
            if (readSpeed != -1) return readSpeed
            readSpeed = VoiceEngine.speechEngine?.getInt(
                "KEY_CURRENT_READ_SPEED_BDHTTP_2", 5
            ) ?: 5
            return readSpeed
        }

    val speakerName: String
        get() {
            var speaker: String? = null
            VoiceEngine.speechEngine?.let {
                speaker = it.getString("KEY_SPEAKER_NAME_BDHTTP_2", "")
            }
            // Falls back to the first speaker's id only when there is no engine or the store
            // yields null; an empty stored name is returned as is.
            return speaker ?: SpeakerRepository.speakers.firstOrNull()?.speakerId.orEmpty()
        }

}
