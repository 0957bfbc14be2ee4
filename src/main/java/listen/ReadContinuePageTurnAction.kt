package listen

import app.dialog.ButtonDialogBuilder
import app.listener2.ListenFragment
import app.reader.ReaderSettings
import turning.PageTurningMode

/**
 * The listen page's page-turn item "continue from here": stores page-turning mode 1, the continuous
 * mode that turns the pages and chapters along with the voice.
 */
class ReadContinuePageTurnAction(private val fragment: ListenFragment) : (ButtonDialogBuilder.ButtonItem) -> Unit {
    override fun invoke(item: ButtonDialogBuilder.ButtonItem) {
        ReaderSettings.setPageTurningMode(PageTurningMode(1))
    }
}
