/*
 * Turns TabLayout's 0-based selection into the fragment's 1-based selectedTab, so position 1
 * becomes 2. Reselect and unselect events are ignored.
 */
package app.bookscore

import com.google.android.material.tabs.TabLayout

class TabSelectedListener(private val fragment: FragmentBookScore) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {}
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab ?: return
        fragment.selectedTab.value = tab.position + 1
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
}
