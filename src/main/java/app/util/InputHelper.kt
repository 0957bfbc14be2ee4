package app.util

import android.view.View
import app.ui.showSoftInput
import com.blankj.utilcode.util.KeyboardUtils

/** Opens the soft keyboard for a view (app.ui.showSoftInput), in the static form the input dialogs call. */
/** Closes the soft keyboard that [view] holds (the search box before a search runs). */
fun hideSoftInput(view: View) = KeyboardUtils.hideSoftInput(view)

object InputHelper {
    fun showSoftInput(view: View, flags: Int, delay: Long) = view.showSoftInput(flags, delay)
}
