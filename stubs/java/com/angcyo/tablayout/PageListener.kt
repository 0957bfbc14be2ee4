/*
 * Replacement for DslTabLayout's page listener (DslTabLayout is not served by any registry here): on a new selection
 * it moves the view pager, when the user chose the tab, and tells the tab layout's own config.
 */
package com.angcyo.tablayout

class PageListener(val tabLayout: DslTabLayout) : Function4<Int, List<Int>, Boolean, Boolean, Unit> {
    override fun invoke(fromIndex: Int, selectIndexList: List<Int>, reselect: Boolean, fromUser: Boolean) {
        val toIndex = selectIndexList.lastOrNull() ?: return
        tabLayout._viewPagerDelegate?.onSetCurrentItem(fromIndex, toIndex, fromUser, fromUser)
        tabLayout.tabLayoutConfig?.onSelectIndexChange?.invoke(fromIndex, selectIndexList, reselect, fromUser)
    }
}
