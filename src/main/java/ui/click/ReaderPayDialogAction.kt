package ui.click

import app.binding.ReaderSettingsBinding
import app.reader.ReaderSettings
import app.dialog.ButtonDialogBuilder
import turning.PageTurningMode

/**
 * Dialog item action: applies page turning setting 0 and refreshes the mode text.
 */
class ReaderPayDialogAction(
    private val owner: ReaderSettingsHolder,
    private val binding: ReaderSettingsBinding
) : (ButtonDialogBuilder.ButtonItem) -> Unit {
    /**
     * Ignores the clicked item: every item stores page turning setting 0 and then refreshes the
     * mode text.
     */
    override fun invoke(item: ButtonDialogBuilder.ButtonItem) {
        ReaderSettings.setPageTurningMode(PageTurningMode(0))
        owner.updateModeText(binding)
    }
}
