/*
 * Replacement for DslTabLayout's com.angcyo.tablayout.DslSelectorConfig (DslTabLayout is not served by any registry
 * here): the callbacks told when a tab's selection changes. Here the tab layout's own config is one of these too (in
 * the library a DslTabLayoutConfig, which extends this class).
 */
package com.angcyo.tablayout

import android.view.View

open class DslSelectorConfig {
    /** Told of each tab whose selected state is set: (tab, index, selected). */
    var onStyleItemView: ((View, Int, Boolean) -> Unit)? = null

    /** Asked before a tab is chosen: (tab, index, select, fromUser); true keeps the current tab. */
    var onSelectItemView: ((View, Int, Boolean, Boolean) -> Boolean)? = null

    /** Told of a new selection: (chosen tab, selected tabs, reselect, fromUser). */
    var onSelectViewChange: ((View?, List<View>, Boolean, Boolean) -> Unit)? = null

    /** Told of a new selection: (previous index, selected indexes, reselect, fromUser). */
    var onSelectIndexChange: ((Int, List<Int>, Boolean, Boolean) -> Unit)? = null
}
