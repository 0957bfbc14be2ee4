package listen

import app.dialog.ButtonDialogBuilder
import app.listener2.ListenFragment
import app.reader.ReaderSettings
import turning.PageTurningMode

/**
 * The listen page's page-turn item "read this page": stores page-turning mode 2, under which the
 * display follows the spoken page but no chapter is turned after its last paragraph.
 */
class ReadCurrentPageTurnAction(private val fragment: ListenFragment) : (ButtonDialogBuilder.ButtonItem) -> Unit {
    override fun invoke(item: ButtonDialogBuilder.ButtonItem) {
        ReaderSettings.setPageTurningMode(PageTurningMode(2))
    }
}
