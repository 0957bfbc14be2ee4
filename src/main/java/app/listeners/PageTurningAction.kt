/*
 * Handles an action sheet choice by storing page turning mode 1 in ReaderSettings, then asking the
 * presenter to refresh the page turning label. The chosen item is not read.
 */
package app.listeners

import app.dialog.ActionSheetBuilder
import app.pageturn.PageTurningMode
import app.reader.ReaderSettings
import app.ui.binding.SettingsPanelBinding

class PageTurningAction(private val presenter: ReaderSettingsPresenter, private val viewBinding: SettingsPanelBinding) : (ActionSheetBuilder.ActionItem) -> Unit {
    override fun invoke(p1: ActionSheetBuilder.ActionItem) {
        ReaderSettings.setPageTurningMode(PageTurningMode(1))
        ReaderSettingsPresenter.updatePageTurningLabel(presenter, viewBinding.tvPageTurning)
    }
}
