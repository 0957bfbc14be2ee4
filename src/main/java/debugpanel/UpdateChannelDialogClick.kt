/*
 * Shows an action sheet with two update channels, one titled 蒲公英 and one titled 官方. Each item's
 * action writes its channel value under the shared channel key and refreshes the fragment's
 * channel label. Neither item has a filename.
 */
package debugpanel

import android.widget.TextView
import app.dialog.ActionSheetBuilder
import app.dialog.NoopItemAction
import app.widget.DialogHelper

class UpdateChannelDialogClick(private val fragment: DebugPanelFragment) : (TextView) -> Unit {

    override fun invoke(p1: TextView) {
        val items: Array<ActionSheetBuilder.ActionItem> = arrayOf(
            ActionSheetBuilder.ActionItem(
                title = "蒲公英",
                filename = null
            ).also {
                it.action = NoopItemAction
                it.action = UpdateChannelPgyMenuClick(fragment)
            },
            ActionSheetBuilder.ActionItem(
                title = "官方",
                filename = null
            ).also {
                it.action = NoopItemAction
                it.action = UpdateChannelOfficialMenuClick(fragment)
            },
        )
        // The array order is the display order, with the 蒲公英 item first.
        DialogHelper.showItemsArray(fragment, items)
    }
}
