package readerui

import android.view.View
import com.frame.reader.ui.ReaderMenu

/** kind 0: the change-source entry hands over to the screen (its settings callback finds other sources). */
class ChangeSourceClickListener(private val menu: ReaderMenu, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                menu.hideMenuIfShown()
                menu.listener.onSettingsClick()
            }
        }
    }
}
