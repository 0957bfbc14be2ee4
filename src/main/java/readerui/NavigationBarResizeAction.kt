package readerui

import com.frame.reader.ui.ReaderMenu

/** After a rotation the bottom menu's padding follows the navigation bar's new height. */
class NavigationBarResizeAction(private val menu: ReaderMenu) : (Int) -> Unit {
    override fun invoke(height: Int) = NavigationBarInsetAction(menu).invoke(height)
}
