package com.angcyo.tablayout

import android.view.View

class ItemSelectCallback(val tabLayout: DslTabLayout) :
    Function3<View, Int, Boolean, Unit> {
    override fun invoke(view: View, index: Int, select: Boolean) {
        // Does nothing while tabLayoutConfig or its itemSelectCallback is null.
        tabLayout.tabLayoutConfig?.itemSelectCallback?.invoke(view, index, select)
    }
}
