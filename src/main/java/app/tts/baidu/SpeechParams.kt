/*
 * Holds speed, pitch and volume, all starting at -1 to mean unset, and exposes speed as the
 * provider position within a fixed range of 0 to 15. Credentials come from a stored AppCredentials
 * object when the engine has one under the app key entry. Otherwise fixed default values are
 * returned.
 */
package app.tts.baidu

import app.reader.SpeechProvider
import app.reader.VoiceEngine

class SpeechParams : app.reader.SpeechProvider {
    var speed: Int
    var pitch: Int
    var volume: Int
    /**
     * The first read while speed is -1 loads the stored speed and keeps it. The default is 5,
     * which is also used when the engine is null. Later reads return the kept value.
     */
    override val position: Int get() {
        val preferences = this.speed
        if (preferences == -1) {
            val preferenceCache = VoiceEngine.engine
            this.speed = if (preferenceCache != null) preferenceCache.getInt("KEY_CURRENT_READ_SPEED_BD_OFFLINE", 5) else 5
        }
        return this.speed
    }

    override val range: Pair<Int, Int> get() {
        return Pair(0, 15)
    }

    fun getCredentials(): SpeechProvider.AppCredentials {
        var appKey: SpeechProvider.AppCredentials = SpeechProvider.AppCredentials("YOUR_APP_ID", "YOUR_API_KEY", "YOUR_SECRET_KEY", "YOUR_SN")
        val sdkStatus = VoiceEngine.engine
        if (sdkStatus != null && sdkStatus.contains2("KEY_APP_KEY_BD_APPKEY")) {
            val sdkStatus2 = VoiceEngine.engine
            if (sdkStatus2 != null) {
                // A stored entry that reads back as null leaves the defaults in place.
                val preferences = sdkStatus2.getObject("KEY_APP_KEY_BD_APPKEY", SpeechProvider.AppCredentials::class.java)
                if (preferences != null) {
                    appKey = preferences
                }
            }
        }
        return appKey
    }

    /**
     * The chained assignment sets all three fields to -1.
     */
    init {
        this.volume = -1
        this.speed = this.volume
        this.pitch = this.speed
    }
}
