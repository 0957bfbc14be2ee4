/*
 * Supplies the system engine's speed as retryCount, read once from stored settings with a default
 * of 100 and then cached, plus the allowed range 1 to 300.
 */
package app.tts.system

import app.speech2.SdkConfig
import app.speech2.VoiceEngine

class SpeedSettings : SdkConfig {
    /**
     * -1 means not yet loaded; setRate overwrites it with accepted values.
     */
    var cachedSpeed = -1
    override val retryCount: Int
        get() {
            if (cachedSpeed == -1) {
                cachedSpeed = VoiceEngine.speechEngine?.getInt(
                    "KEY_CURRENT_READ_SPEED_SYSTEM",
                    100
                ) ?: 100
            }
            return cachedSpeed
        }
    override val range: Pair<Int, Int>
        get() = Pair(1, 300)
}
