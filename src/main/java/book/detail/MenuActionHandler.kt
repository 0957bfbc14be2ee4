/*
 * Action-sheet item callback that ignores which item was chosen and forwards every click to the
 * host's onMenuClick.
 */
package book.detail

import app.dialog.ActionSheetBuilder
import kotlin.jvm.internal.Lambda

class MenuActionHandler(host: ShelfMenuHost) : Lambda<Unit>(1), (ActionSheetBuilder.ActionItem) -> Unit {
    val host: ShelfMenuHost = host

    override fun invoke(menu: ActionSheetBuilder.ActionItem) {
        val menuHost = host
        menuHost.onMenuClick()
    }
}
