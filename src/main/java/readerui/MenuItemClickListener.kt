package readerui

import android.view.View
import com.frame.reader.ui.ReaderMenu
import ui.click.MenuClickListener

/** kind 0: the settings entry opens the reader settings panel (MenuClickListener's "show settings"). */
class MenuItemClickListener(private val menu: ReaderMenu, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> MenuClickListener(menu, 3).onClick(v)
        }
    }
}
