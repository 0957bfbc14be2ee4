/*
 * Switches the global ignoreAudioFocus setting on; it never switches it off.
 */
package ui.click

import tts.AudioFocusSettings

/**
 * 开启 ignoreAudioFocus 设置
 */
object EnableSettingAction : () -> Unit {
    override fun invoke() {
        AudioFocusSettings.ignoreAudioFocus = true
    }
}
