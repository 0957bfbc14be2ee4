/*
 * Replacement for DslTabLayout's com.angcyo.tablayout.ViewPagerDelegate (DslTabLayout is not served by any registry
 * here): what a DslTabLayout moves when a tab is chosen, and asks for the current page.
 */
package com.angcyo.tablayout

interface ViewPagerDelegate {
    /** Moves to index; animate is false when the page is already there. */
    fun onSetCurrentItem(oldIndex: Int, index: Int, fromUser: Boolean, animate: Boolean)

    fun onGetCurrentItem(): Int
}
