package readerui

import android.view.View
import com.frame.reader.ui.ReaderMenu

/** The app configuration arrived: the gift entry shows only while it is on and the screen has one. */
class MenuConfigAction(private val menu: ReaderMenu) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        menu.viewBinding.sendGift.visibility = if (enabled && menu.listener.hasSendGift()) View.VISIBLE else View.GONE
    }
}
