/*
 * Supplies SDK settings from the speech engine's store: an app key that falls back to empty
 * fields, a fixed 0–100 range and a cached integer setting.
 */
package app.speech3

import app.speech2.SdkConfig
import app.speech2.VoiceEngine

class SpeechConfig : SdkConfig {
    /**
     * Holds -1 until the value has been loaded.
     */
    @JvmField
    var readSpeedCache = -1
    @JvmField
    var volumeCache = -1
    @JvmField
    var pitchCache = -1

    override val appKeyConfig: SdkConfig.AppKey
        get() {
            val config = VoiceEngine.speechEngine?.let {
                if (it.contains("KEY_APP_KEY_XUNFEI_2")) {
                    it.getObject("KEY_APP_KEY_XUNFEI_2", SdkConfig.AppKey::class.java)
                } else null
            }
            return config ?: SdkConfig.AppKey("", "", "")
        }

    override val retryCount: Int
        get() {
            // Reads once and defaults to 50. Later calls return the cached value until it is set
            // back to -1.
            if (readSpeedCache == -1) {
                readSpeedCache = VoiceEngine.speechEngine?.getInt("KEY_CURRENT_READ_SPEED_XUNFEI_1", 50) ?: 50
            }
            return readSpeedCache
        }

    override val range: Pair<Int, Int>
        get() = 0 to 100
}
