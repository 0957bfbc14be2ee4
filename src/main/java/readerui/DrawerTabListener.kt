/*
 * Keeps the reader's drawer page index in step with the selected tab, then updates the drawer for
 * it.
 */
package readerui

import com.frame.reader.ui.ReaderDrawerBinder
import com.google.android.material.tabs.TabLayout

/** The drawer's tabs: 0 shows the catalog, 1 the bookmarks. */
class DrawerTabListener(private val drawer: ReaderDrawerBinder) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        drawer.activity.viewModel.pageIndex = tab.position
        drawer.updateDrawerMode()
    }

    /**
     * Reselecting the tab already shown changes nothing.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
