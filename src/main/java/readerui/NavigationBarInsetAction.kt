package readerui

import com.frame.reader.ui.ReaderMenu

/** The bottom menu keeps clear of the navigation bar: its height becomes the bottom padding. */
class NavigationBarInsetAction(private val menu: ReaderMenu) : (Int) -> Unit {
    override fun invoke(height: Int) {
        val bottomMenu = menu.viewBinding.llBottomMenu
        bottomMenu.setPadding(bottomMenu.paddingLeft, bottomMenu.paddingTop, bottomMenu.paddingRight, height)
    }
}
