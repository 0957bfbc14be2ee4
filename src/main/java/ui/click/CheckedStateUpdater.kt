/*
 * Copies the current global ignoreAudioFocus value into the scroll switch each time it is invoked.
 */
package ui.click

import app.binding.ReaderSettingsBinding
import tts.AudioFocusSettings

/**
 * 根据 ignoreAudioFocus 设置更新开关的选中状态
 */
class CheckedStateUpdater(private val binding: ReaderSettingsBinding) : () -> Unit {
    override fun invoke() {
        val checked = AudioFocusSettings.ignoreAudioFocus
        binding.scrollSwitch.setCheckedWithoutNotify(checked)
    }
}
