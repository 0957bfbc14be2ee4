/*
 * Keeps a DslTabLayout and a ViewPager2 in step in both directions. The constructor registers this
 * object as the pager's page-change callback and hands it to the tab layout. Tab selections come
 * in through onSetCurrentItem and move the pager. Pager scroll offsets, scroll states and selected
 * pages are pushed into the tab layout's indicator and selection. The scroll state stored by
 * onPageScrollStateChanged is later read by onPageScrolled. With a null tabLayout, every pager
 * callback does nothing.
 */
package app.beldevo

import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.ViewPagerDelegate
import kotlin.math.abs

/**
 * ViewPager2 页面同步包装类
 * @param viewPager ViewPager2
 * @param tabLayout DslTabLayout
 * @param smoothScroll 切换时是否使用平滑滚动, null: 默认当位置相差1的时候使用平滑滚动
 * */
open class ViewPager2Delegate(
    val viewPager: ViewPager2,
    val tabLayout: DslTabLayout?,
    val smoothScroll: Boolean? = null,
) : ViewPager2.OnPageChangeCallback(), ViewPagerDelegate {

    init {
        viewPager.registerOnPageChangeCallback(this)
        tabLayout?.setupViewPager(this)
    }

    /**
     * Only calls with animate true move the pager; otherwise the pager stays where it is.
     */
    override fun onSetCurrentItem(oldIndex: Int, index: Int, fromUser: Boolean, animate: Boolean) {
        if (animate) {
            // With smoothScroll null, only neighbouring pages scroll smoothly: going from 2 to 3
            // animates, while going from 0 to 4 jumps straight there.
            val smooth = smoothScroll ?: (abs(index - oldIndex) <= 1)
            viewPager.setCurrentItem(index, smooth)
        }
    }

    override fun onGetCurrentItem(): Int {
        return viewPager.currentItem
    }

    /** [ViewPager2.OnPageChangeCallback]*/

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        // Pager offsets are ignored while the tab layout's own scroll animator has started.
        tabLayout?.let { tab ->
            if (!tab._scrollAnimator.isStarted) {
                // A position below the current item means the previous page is partly visible. A
                // null delegate counts as item 0.
                if (position < (tab._viewPagerDelegate?.onGetCurrentItem() ?: 0)) {
                    //从右向左滑动
                    if (tab._viewPagerScrollState == ViewPager2.SCROLL_STATE_DRAGGING) {
                        //快速滑动偏移
                        tab.tabIndicator.rangeStartIndex = position + 1
                        // The range starts at the page being left and ends at the page being
                        // entered.
                        tab.tabIndicator.rangeEndIndex = position
                    }
                    // The offset is inverted so the fraction grows toward the earlier page. With
                    // current page 3, position 2 and offset 0.25, the value passed is 0.75.
                    tab._onPageScrolled(1f - positionOffset)
                } else {
                    //从左向右滑动
                    if (tab._viewPagerScrollState == ViewPager2.SCROLL_STATE_DRAGGING) {
                        //快速滑动偏移
                        tab.tabIndicator.rangeStartIndex = position
                        tab.tabIndicator.rangeEndIndex = position + 1
                    }
                    tab._onPageScrolled(positionOffset)
                }
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        tabLayout?.let { tab ->
            tab._viewPagerScrollState = state
            // Once the pager comes to rest, the tab layout finishes its scroll handling and
            // restyles its items.
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                //待机状态
                tab._onPageScrollIdle()
                tab.dslSelector.updateStyle()
            }
        }
    }

    override fun onPageSelected(position: Int) {
        tabLayout?.let { tab ->
            tab.setCurrentItem(position, true, false)
        }
    }
}
