/*
 * Handles a button-dialog choice by storing PlaybackState(2) as the global page-turning mode. It
 * then asks the presenter to refresh the mode text on the settings binding, and never reads the
 * clicked item.
 */
package ui.click

import app.binding.ReaderSettingsBinding
import app.reader.ReaderSettings
import app.dialog.ButtonDialogBuilder
import app.playback.PlaybackState

/**
 * 模式 2 按钮点击监听器
 */
class EventTwoClickAction(
    private val presenter: ReaderSettingsPresenter,
    private val binding: ReaderSettingsBinding
) : (ButtonDialogBuilder.ButtonItem) -> Unit {

    override fun invoke(it: ButtonDialogBuilder.ButtonItem) {
        ReaderSettings.pageTurning = PlaybackState(2)
        presenter.updateModeText(binding)
    }
}
