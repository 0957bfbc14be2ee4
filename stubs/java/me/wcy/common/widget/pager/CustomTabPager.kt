/*
 * Replacement for android-common's me.wcy.common.widget.pager.CustomTabPager (android-common is not served by any
 * registry here), written from the app's calls: a ViewPager2 of fragments driven by the app's own tab views. The owner
 * fills fragments and tabViews and sets up the pager; the pager marks the selected tab view and tells the listener of
 * each page change.
 */
package me.wcy.common.widget.pager

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2

class CustomTabPager(
    val lifecycle: Lifecycle,
    val fragmentManager: FragmentManager,
    @JvmField val viewPager: ViewPager2,
) : DefaultLifecycleObserver {

    interface TabListener {
        fun onTabSelected(position: Int)

        fun onTabReselected(position: Int)

        /** True keeps the current tab. */
        fun onTabIntercept(position: Int): Boolean
    }

    val fragments = mutableListOf<Fragment>()
    val tabViews = mutableListOf<View>()

    @JvmField
    var currentPosition = 0

    @JvmField
    var smoothScroll = true

    @JvmField
    var isAttached = false

    var listener: TabListener? = null

    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            select(position)
            listener?.onTabSelected(position)
        }
    }

    /** Marks the tab view at position as selected and every other one as not. */
    fun select(position: Int) {
        currentPosition = position
        tabViews.forEachIndexed { index, view -> view.isSelected = index == position }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }
}
