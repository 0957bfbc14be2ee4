package pager

import android.view.View
import me.wcy.common.widget.pager.CustomTabPager

/**
 * A tap on the tab view at [position]: the pager's listener may keep the current tab; a tap on the current tab is a
 * reselect; any other tap turns the pager to that page.
 */
class TabClickListener(
    private val position: Int,
    private val pager: CustomTabPager,
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (pager.listener?.onTabIntercept(position) == true) return
        if (position == pager.currentPosition) {
            pager.listener?.onTabReselected(position)
        } else {
            pager.viewPager.setCurrentItem(position, pager.smoothScroll)
        }
    }
}
