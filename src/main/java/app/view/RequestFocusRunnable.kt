package app.view

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils

/** Run after a delay: kind 1 gives the view focus and opens the soft keyboard on it (the search page's input). */
class RequestFocusRunnable(private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> KeyboardUtils.showSoftInput(view)
        }
    }
}
