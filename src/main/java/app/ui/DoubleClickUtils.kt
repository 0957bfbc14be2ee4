package app.ui

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

/**
 * Click handling for actions that must run once per tap, such as a like or a favourite.
 */
object DoubleClickUtils {
    private val lastClicks = WeakHashMap<View, Long>()

    /** Runs [block] for this click of [view]; a repeat click within 300 ms of the last one that ran is dropped. */
    @JvmStatic
    fun safeDoubleClick(view: View, block: () -> Unit) {
        val now = SystemClock.elapsedRealtime()
        val last = lastClicks[view]
        if (last != null && now - last < 300L) return
        lastClicks[view] = now
        block()
    }
}
