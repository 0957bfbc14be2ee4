/*
 * Builds TabLayoutPager over a real ViewPager2 with either a material TabLayout or a DslTabLayout
 * and checks that pages added before bindPager become titled text tabs. tabTextColor is a pair
 * whose first value colours unselected tabs and second the selected one, as the assertions show:
 * tab 0 starts at 2, then after moving to page 1 tab 0 falls to 1 and tab 1 rises to 2. Page
 * changes need the main looper idled before their effects can be seen.
 */
package me.wcy.common.widget.pager

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.BackendSession
import com.angcyo.tablayout.DslTabLayout
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The home tabs' pager: one titled tab per page added before binding, the current one in the selected style. */
@RunWith(RobolectricTestRunner::class)
class TabLayoutPagerTest {
    /**
     * Places the tab view and a new ViewPager2 in one LinearLayout set as the content view, and
     * returns the pager.
     */
    private fun show(activity: AppCompatActivity, tabs: View) = ViewPager2(activity).also { viewPager ->
        activity.setContentView(LinearLayout(activity).apply { addView(tabs); addView(viewPager) })
    }

    @After
    fun closeScreens() = BackendSession.closeScreens()

    @Test
    fun tabsFollowThePagesAddedBeforeBinding() {
        val selected = mutableListOf<Int>()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tabs = TabLayout(activity)
        val viewPager = show(activity, tabs)
        val pager = TabLayoutPager(activity.lifecycle, activity.supportFragmentManager, viewPager, tabs)
        pager.tabTextColor = Pair(1, 2)
        pager.pageListener = { selected.add(it) }
        pager.addPage(Fragment(), "shelf")
        pager.addPage(Fragment(), "history")
        pager.bindPager()
        // Added after bindPager, so the tab count must stay at 2.
        pager.addPage(Fragment(), "late")

        assertEquals("a page added after binding is dropped", 2, tabs.tabCount)
        val first = tabs.getTabAt(0)!!.customView as TextView
        assertEquals("shelf", first.text)
        assertEquals(2, first.currentTextColor)

        pager.setCurrentPage(1)
        // ViewPager2 reports the page change through posted work, so the listener and colours
        // update only after idling.
        ShadowLooper.idleMainLooper()
        val second = tabs.getTabAt(1)!!.customView as TextView
        // pageListener is expected to get the new index once and not to report the initial page 0.
        assertEquals(listOf(1), selected)
        assertEquals(2, second.currentTextColor)
        assertEquals(1, first.currentTextColor)
    }

    @Test
    fun dslTabsGetTheTitlesAndMoveThePager() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tabs = DslTabLayout(activity)
        val viewPager = show(activity, tabs)
        val pager = TabLayoutPager(activity.lifecycle, activity.supportFragmentManager, viewPager, tabs)
        pager.addPage(Fragment(), "earned")
        pager.addPage(Fragment(), "spent")
        // Colours set after the pages but before bindPager must still reach the Dsl tabs.
        pager.tabTextColor = Pair(1, 2)
        pager.bindPager()

        // DslTabLayout's tabs are its direct TextView children, whereas TabLayout's come from each
        // tab's customView.
        val second = tabs.getChildAt(1) as TextView
        assertEquals("spent", second.text)
        assertEquals(1, second.currentTextColor)
        second.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, viewPager.currentItem)
        assertEquals(2, second.currentTextColor)
    }
}
