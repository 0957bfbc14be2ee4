/*
 * Switches the reader drawer between catalog and bookmarks when a tab is selected, and records the
 * choice in readerConfig.mode.
 */
package app.listener2

import com.frame.reader.ui.ReaderDrawerBinder
import com.google.android.material.tabs.TabLayout

/**
 * 阅读器侧边栏标签监听器
 *
 * 第一个标签显示目录，其余标签显示书签。
 *
 * @property reader 阅读器侧边栏实例
 */
class ReaderTabListener(val reader: ReaderDrawerBinder) : TabLayout.OnTabSelectedListener {

    /**
     * 根据标签位置切换显示目录或书签列表。
     *
     * @param tab 标签，为空时不处理
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab == null) return

        if (tab.position == 0) {
            // Mode is 0 for the catalog and 1 for bookmarks; any tab past the first, such as
            // position 2, counts as bookmarks.
            reader.readerConfig.mode = 0
            reader.showCatalog()
        } else {
            reader.readerConfig.mode = 1
            reader.showBookMarks()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    /**
     * Empty, so tapping the tab that is already selected does not reload the list.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
