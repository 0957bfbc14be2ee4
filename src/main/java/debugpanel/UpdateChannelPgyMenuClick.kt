/*
 * Menu action that saves UPDATE_CHANNEL_PGY under the channel key shared with the official action,
 * then refreshes the fragment's channel label.
 */
package debugpanel

import app.cache3.CacheStores
import app.dialog.ActionSheetBuilder

class UpdateChannelPgyMenuClick(private val fragment: DebugPanelFragment) :
    (ActionSheetBuilder.ActionItem) -> Unit {

    override fun invoke(p1: ActionSheetBuilder.ActionItem) {
        CacheStores.getBaseUrl().putString("The KEY_CURRENT_UPDATE_CHANNEL", "UPDATE_CHANNEL_PGY")
        fragment.updateChannelLabel()
    }
}
