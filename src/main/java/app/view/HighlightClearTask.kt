package app.view

import android.view.View

/** Run after a touch: kind 1 takes the pressed highlight off the touched view. */
class HighlightClearTask(private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> view.isPressed = false
        }
    }
}
