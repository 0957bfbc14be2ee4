package com.angcyo.tablayout

import android.view.View

class SelectedListCallback(val tabLayout: DslTabLayout) :
    Function4<View?, List<View>, Boolean, Boolean, Unit> {
    override fun invoke(
        view: View?,
        selectViewList: List<View>,
        anim: Boolean,
        fromUser: Boolean
    ) {
        // Skipped when tabLayoutConfig or its onSelectViewChange is null; view itself may be
        // null.
        tabLayout.tabLayoutConfig?.onSelectViewChange?.invoke(
            view,
            selectViewList,
            anim,
            fromUser
        )
    }
}
