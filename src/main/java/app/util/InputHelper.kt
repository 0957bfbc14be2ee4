package app.util

import android.view.View
import app.ui.showSoftInput

/** Opens the soft keyboard for a view (app.ui.showSoftInput), in the static form the input dialogs call. */
object InputHelper {
    fun showSoftInput(view: View, flags: Int, delay: Long) = view.showSoftInput(flags, delay)
}
