package app.elvotor

import app.reader.SpeechProvider
import app.reader.VoiceEngine

class BaiduTtsSettings : SpeechProvider {
    /**
     * -1 means not yet read; the stored speed is loaded on first use and then cached.
     */
    private var _position = -1

    override fun getPosition(): Int {
        if (_position == -1) {
            _position = VoiceEngine.engine?.getInt(
                "KEY_CURRENT_READ_SPEED_BDHTTP_2",
                5
            ) ?: 5
        }
        return _position
    }

    override fun getRange(): Pair<Int, Int> {
        // The default speed of 5 lies within this range.
        return Pair(0, 15)
    }

    fun getSpeakerName(): String {
        // The registry fallback applies only when the lookup itself returns null.
        return VoiceEngine.engine?.getString(
            "KEY_SPEAKER_NAME_BDHTTP_2",
            ""
        ) ?: (SpeakerRegistry.speakers.firstOrNull()?.id ?: "")
    }

}
