/*
 * Gives the read speed on a fixed 0 to 100 range. The speed is read from the engine's stored
 * settings on first access and cached after that.
 */
package app.tts.xunfei

import app.reader.SpeechProvider
import app.reader.VoiceEngine

class ReadSpeedConfig: SpeechProvider {

    var cachedSpeed = -1
    var cachedRangeMin = -1
    var cachedRangeMax = -1

    override val position: Int
        get() {
            // -1 means the speed is not loaded yet. If the engine is null, 50 is used and cached,
            // so later reads never query the engine.
            if (cachedSpeed == -1) {
                val engine = VoiceEngine.engine
                val element = engine?.getInt(
                    "KEY_CURRENT_READ_SPEED_XUNFEI_1",
                    50
                )
                cachedSpeed = element ?: 50
            }
            return cachedSpeed
        }

    override val range: Pair<Int, Int>
        get() = Pair(
            0,
            100,
        )

}
