// Part of the PanelSwitchHelper stand-in (stubs/java/com/effective/android/panel): its
// com.effective.android.panel.interfaces.ContentScrollMeasurer, which the suggestion page adds. The helper asks it
// which view moves with the keyboard and by how much.
package com.effective.android.panel.interfaces

interface ContentScrollMeasurer {
    /** How far the view moves when the keyboard covers [defaultDistance] pixels. */
    fun getScrollDistance(defaultDistance: Int): Int

    /** The id of the view that moves. */
    fun getScrollViewId(): Int
}
