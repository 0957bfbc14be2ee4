/*
 * Supplies the system engine's reading speed, from 1 to 300, cached after its first read.
 */
package app.tts

import app.reader.SpeechProvider
import app.reader.VoiceEngine

class ReadSpeedSettings : SpeechProvider {
    var cachedReadSpeed: Int = -1 // 缓存属性，-1表示未初始化

    override val position: Int get() {
        // 如果缓存未初始化，则从 prefs 读取值
        if (cachedReadSpeed == -1) {
            val prefsHelper = VoiceEngine.engine
            // Defaults to 100 when no engine exists; it is reread only after cachedReadSpeed is
            // reset to -1.
            cachedReadSpeed = prefsHelper?.getInt("KEY_CURRENT_READ_SPEED_SYSTEM", 100) ?: 100
        }
        return cachedReadSpeed
    }

    override val range: Pair<Int, Int> get() {
        // 返回进度范围
        return Pair<Int, Int>(1, 300)
    }

}
