package app.ui

import android.view.View
import app.util2.setDebouncedClickListener

/**
 * Click handling for actions that must run once per tap, such as a like or a favourite.
 */
object DoubleClickUtils {

    /** Runs [block] on a click of [view]; repeat clicks within the debounce period are dropped. */
    @JvmStatic
    fun safeDoubleClick(view: View, block: () -> Unit) = view.setDebouncedClickListener { block() }
}
