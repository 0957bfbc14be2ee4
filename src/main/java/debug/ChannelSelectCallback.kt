package debug

import android.content.DialogInterface
import app.cache3.CacheStores

/** The debug panel's update-channel pick: stores the chosen channel's id and shows its name on the button. */
class ChannelSelectCallback(private val fragment: DebugPanelFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        CacheStores.baseUrl.putString("The KEY_CURRENT_UPDATE_CHANNEL", DebugPanelFragment.updateChannels[which].second)
        fragment.refreshChannelLabel()
    }
}
