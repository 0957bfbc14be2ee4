package listen

import app.dialog.ButtonDialogBuilder
import app.listener2.ListenFragment
import app.reader.ReaderSettings
import turning.PageTurningMode

/**
 * The listen page's page-turn item "don't turn pages": stores page-turning mode 0, which leaves the
 * pages where they are.
 */
class DisablePageTurnAction(private val fragment: ListenFragment) : (ButtonDialogBuilder.ButtonItem) -> Unit {
    override fun invoke(item: ButtonDialogBuilder.ButtonItem) {
        ReaderSettings.setPageTurningMode(PageTurningMode(0))
    }
}
