/*
 * Reads speech speed and speaker name from the voice engine's stored settings, keeping the speed
 * after its first read.
 */
package app.tts2

import app.reader.SpeechProvider
import app.reader.VoiceEngine

class ReaderVoiceSettings : SpeechProvider {
    var cachedSpeed = -1

    override val position: Int
        get() {
            // Minus one marks speed as not yet read; with no engine the speed falls back to 10.
            if (cachedSpeed == -1) cachedSpeed =
                VoiceEngine.engine?.getInt("KEY_CURRENT_READ_SPEED_MS", 10) ?: 10
            return cachedSpeed
        }

    override val range: Pair<Int, Int>
        get() = Pair(0, 30)


    val speaker: String
        get() = VoiceEngine.engine?.getString("KEY_SPEAKER_NAME_MS", "") ?: ""
}
