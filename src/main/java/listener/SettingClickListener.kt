package listener

import android.view.View
import com.frame.reader.ui.ReaderMenu

/** kind 3: the menu's "more" entry hands over to the screen, which opens its more-options dialog. */
class SettingClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            3 -> {
                val menu = target as ReaderMenu
                menu.hideMenuIfShown()
                menu.listener.onCatalogClick()
            }
        }
    }
}
