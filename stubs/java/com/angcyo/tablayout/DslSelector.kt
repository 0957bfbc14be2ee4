/*
 * Replacement for DslTabLayout's com.angcyo.tablayout.DslSelector (DslTabLayout is not served by any registry here):
 * keeps which child of a tab layout is selected, marks it, and tells its config of each change.
 */
package com.angcyo.tablayout

import android.view.ViewGroup

class DslSelector {
    val config = DslSelectorConfig()
    var parent: ViewGroup? = null
    var selectIndex = -1

    fun install(parent: ViewGroup, configAction: (DslSelectorConfig) -> Unit) {
        this.parent = parent
        configAction(config)
    }

    /**
     * Selects the child at index; false when the index is out of range or the config intercepts. With notify,
     * the config's listeners are told, also of a reselection.
     */
    fun select(index: Int, notify: Boolean, fromUser: Boolean): Boolean {
        val group = parent ?: return false
        val view = group.getChildAt(index) ?: return false
        val reselect = index == selectIndex
        if (config.onSelectItemView?.invoke(view, index, true, fromUser) == true) {
            return false
        }
        val fromIndex = selectIndex
        selectIndex = index
        updateStyle()
        if (notify) {
            config.onSelectViewChange?.invoke(view, listOf(view), reselect, fromUser)
            config.onSelectIndexChange?.invoke(fromIndex, listOf(index), reselect, fromUser)
        }
        return true
    }

    /** Marks the selected child as selected and every other one as not. */
    fun updateStyle() {
        val group = parent ?: return
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            child.isSelected = i == selectIndex
            config.onStyleItemView?.invoke(child, i, i == selectIndex)
        }
    }
}
