/*
 * Immutable snapshot of one window's orientation and its pixel heights: status bar, navigation
 * bar, toolbar and three screen heights. DeviceInfoProvider builds and caches these snapshots.
 * Equality, hashing and toString all cover the same eight fields, so two snapshots with identical
 * measurements of the same window compare equal.
 */
package app.device

import android.view.Window

internal class DeviceInfo(
    val window: Window,
    val isPortrait: Boolean,
    val statusBarHeight: Int,
    val navigationBarHeight: Int,
    val toolbarHeight: Int,
    val screenHeight: Int,
    val screenWithoutSystemUiHeight: Int,
    val screenWithoutNavigationHeight: Int,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The `is` check also rejects null, so no separate null test is needed.
        if (other !is DeviceInfo) return false

        // The window is compared by its own equals, so snapshots of different windows are unequal
        // even when every height matches.
        if (window != other.window) return false
        if (isPortrait != other.isPortrait) return false
        if (statusBarHeight != other.statusBarHeight) return false
        if (navigationBarHeight != other.navigationBarHeight) return false
        if (toolbarHeight != other.toolbarHeight) return false
        if (screenHeight != other.screenHeight) return false
        if (screenWithoutSystemUiHeight != other.screenWithoutSystemUiHeight) return false
        if (screenWithoutNavigationHeight != other.screenWithoutNavigationHeight) return false

        return true
    }

    override fun hashCode(): Int {
        var result = window.hashCode()
        // The Boolean is folded in as 1 or 0. The Int heights are added directly, and overflow
        // simply wraps, which is harmless for a hash.
        result = 31 * result + (if (isPortrait) 1 else 0)
        result = 31 * result + statusBarHeight
        result = 31 * result + navigationBarHeight
        result = 31 * result + toolbarHeight
        result = 31 * result + screenHeight
        result = 31 * result + screenWithoutSystemUiHeight
        result = 31 * result + screenWithoutNavigationHeight
        return result
    }

    override fun toString(): String {
        // Field labels are shortened to a trailing "H" so the fields fit on one log line.
        return "DeviceInfo(" +
                "window=$window, " +
                "isPortrait=$isPortrait, " +
                "statusBarH=$statusBarHeight, " +
                "navigationBarH=$navigationBarHeight, " +
                "toolbarH=$toolbarHeight, " +
                "screenH=$screenHeight, " +
                "screenWithoutSystemUiH=$screenWithoutSystemUiHeight, " +
                "screenWithoutNavigationH=${screenWithoutNavigationHeight}" +
                ""
    }
}
