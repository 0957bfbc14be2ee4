package app.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Focuses the view and, [delay] ms later, opens the soft keyboard for it with [flags].
 */
fun View.showSoftInput(flags: Int = InputMethodManager.SHOW_IMPLICIT, delay: Long = 0L) {
    requestFocus()
    postDelayed({
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.showSoftInput(this, flags)
    }, delay)
}
