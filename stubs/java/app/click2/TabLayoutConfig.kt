/*
 * Replacement for DslTabLayout's selection config (DslTabLayout is not served by any registry here), under the name
 * the app's files import: the callbacks told when a tab's selection changes.
 */
package app.click2

import android.view.View

open class TabLayoutConfig {
    /** Told of each tab whose selected state is set: (tab, index, selected). */
    var itemSelectCallback: ((View, Int, Boolean) -> Unit)? = null

    /** Asked before a tab is chosen: (tab, index, select, fromUser); true keeps the current tab. */
    var itemInterceptCallback: ((View, Int, Boolean, Boolean) -> Boolean)? = null

    /** Told of a new selection: (chosen tab, selected tabs, reselect, fromUser). */
    var selectedListCallback: ((View?, List<View>, Boolean, Boolean) -> Unit)? = null

    /** Told of a new selection: (previous index, selected indexes, reselect, fromUser). */
    var onSelectIndexChange: ((Int, List<Int>, Boolean, Boolean) -> Unit)? = null

    val pageListeners = mutableListOf<(Int, List<Int>, Boolean, Boolean) -> Unit>()

    /** Adds a listener told of a new selection as onSelectIndexChange is. */
    fun addPageListener(listener: (Int, List<Int>, Boolean, Boolean) -> Unit) {
        pageListeners.add(listener)
    }
}
