// Stand-in for PanelSwitchHelper (com.effective.android:panelSwitchHelper, served by no registry here), under the
// name the feedback page imports: the Builder keeps the keyboard listeners, and build() watches the window's visible
// height and tells each listener when the soft keyboard shows or hides, with its height.
package panel

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import app.listener.ValueListener

class KeyboardPanelHelper private constructor(private val activity: Activity, private val listeners: List<ValueListener>) {
    private var keyboardHeight = 0

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val root = activity.window.decorView
        val frame = Rect().also { root.getWindowVisibleDisplayFrame(it) }
        // A covered strip under a quarter of the window is the navigation bar, not a keyboard.
        val height = (root.height - frame.bottom).takeIf { it > root.height / 4 } ?: 0
        if (height != keyboardHeight) {
            keyboardHeight = height
            listeners.forEach { it.onValueChanged(height > 0, height) }
        }
    }

    /** Whether back closed a panel: this stand-in opens none (the keyboard closes on back by itself). */
    fun hookSystemBackByPanelSwitcher(): Boolean = false

    class Builder(private val activity: Activity) {
        /** Whether the helper logs what it does; the stand-in logs nothing either way. */
        @JvmField var enabled = true
        @JvmField val keyboardListeners = mutableListOf<ValueListener>()

        /** Starts watching the keyboard; [showKeyboard] opens it on the focused view first. */
        fun build(showKeyboard: Boolean): KeyboardPanelHelper {
            val helper = KeyboardPanelHelper(activity, keyboardListeners.toList())
            activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(helper.layoutListener)
            val focused = activity.currentFocus
            if (showKeyboard && focused != null) {
                (activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(focused, 0)
            }
            return helper
        }
    }
}
