package com.angcyo.tablayout

import android.view.View

class ItemSelectCallback(val tabLayout: DslTabLayout) :
    Function3<View, Int, Boolean, Unit> {
    override fun invoke(view: View, index: Int, select: Boolean) {
        // Does nothing while tabLayoutConfig or its onStyleItemView is null.
        tabLayout.tabLayoutConfig?.onStyleItemView?.invoke(view, index, select)
    }
}
