/*
 * Passes the selector's item-select interception to the handler on the tab layout's current
 * tabLayoutConfig, looked up at each call, and returns its Boolean verdict.
 */
package com.angcyo.tablayout

import android.view.View

class ItemInterceptCallback(val tabLayout: DslTabLayout) :
    Function4<View, Int, Boolean, Boolean, Boolean> {
    override fun invoke(view: View, index: Int, select: Boolean, fromUser: Boolean): Boolean {
        // Returns false when tabLayoutConfig or its onSelectItemView is null.
        return tabLayout.tabLayoutConfig?.onSelectItemView?.invoke(
            view,
            index,
            select,
            fromUser
        ) ?: false
    }
}
