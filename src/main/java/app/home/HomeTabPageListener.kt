/*
 * Maps tab selection on the custom pager to the home view model's selected tab.
 */
package app.home

import com.mileno.book.common.home.ActivityHome
import com.mileno.book.common.home.HomeTab
import me.wcy.common.widget.pager.CustomTabPager

class HomeTabPageListener(
    private val activity: ActivityHome
) : CustomTabPager.TabListener {

    override fun onTabSelected(position: Int) {
        // getOrNull drops positions outside HomeTab.ALL_TABS, so an out-of-range index changes
        // nothing.
        val tab = HomeTab.ALL_TABS.getOrNull(position)
        if (tab != null) {
            activity.getHomeViewModel().selectedTab.value = tab
        }
    }

    override fun onTabReselected(position: Int) {
        // 不需要实现
    }

    override fun onTabIntercept(position: Int): Boolean = false
}
