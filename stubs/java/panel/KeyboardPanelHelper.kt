// Stand-in for PanelSwitchHelper (com.effective.android:panelSwitchHelper, served by no registry here), under the
// name the feedback page imports (the suggestion page imports it as BackPressHelper): the Builder keeps the keyboard,
// focus and offset listeners, and build() watches the window's visible height, tells each keyboard listener when the
// soft keyboard shows or hides, with its height, lifts each offset listener's view by the offset it adjusts, and
// tells each focus listener when a text box gains or loses focus.
package panel

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.view.View
import android.widget.EditText
import app.listener.ValueListener
import measure.OffsetListener

class KeyboardPanelHelper private constructor(
    private val activity: Activity,
    private val listeners: List<ValueListener>,
    private val offsetListeners: List<OffsetListener> = emptyList()
) {
    private var keyboardHeight = 0

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val root = activity.window.decorView
        val frame = Rect().also { root.getWindowVisibleDisplayFrame(it) }
        // A covered strip under a quarter of the window is the navigation bar, not a keyboard.
        val height = (root.height - frame.bottom).takeIf { it > root.height / 4 } ?: 0
        if (height != keyboardHeight) {
            keyboardHeight = height
            listeners.forEach { it.onValueChanged(height > 0, height) }
            offsetListeners.forEach {
                activity.findViewById<View>(it.targetViewId())?.translationY = -maxOf(0, if (height > 0) it.adjustOffset(height) else 0).toFloat()
            }
        }
    }

    /** Whether back closed a panel: this stand-in opens none (the keyboard closes on back by itself). */
    fun hookSystemBackByPanelSwitcher(): Boolean = false

    class Builder(private val activity: Activity) {
        /** Whether the helper logs what it does; the stand-in logs nothing either way. */
        @JvmField var enabled = true
        @JvmField val keyboardListeners = mutableListOf<ValueListener>()
        private val focusListeners = mutableListOf<(View, Boolean) -> Unit>()
        private val offsetListeners = mutableListOf<OffsetListener>()

        /** Whether the navigation bar is drawn over the content; the stand-in measures the visible frame either way. */
        fun setIsImmersiveNavigationBar(immersive: Boolean) = this

        /** [listener] hears each text box of the window gain (true) or lose (false) focus. */
        fun addOnFocusChangeListener(listener: (View, Boolean) -> Unit) = apply { focusListeners.add(listener) }

        /** While the keyboard shows, the listener's view is lifted by the keyboard height as the listener adjusts it. */
        fun addOffsetListener(listener: OffsetListener) = apply { offsetListeners.add(listener) }

        /** Starts watching the keyboard; [showKeyboard] opens it on the focused view first. */
        fun build(showKeyboard: Boolean): KeyboardPanelHelper {
            val helper = KeyboardPanelHelper(activity, keyboardListeners.toList(), offsetListeners.toList())
            activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(helper.layoutListener)
            if (focusListeners.isNotEmpty()) {
                activity.window.decorView.viewTreeObserver.addOnGlobalFocusChangeListener { old, new ->
                    if (old is EditText) focusListeners.forEach { it(old, false) }
                    if (new is EditText) focusListeners.forEach { it(new, true) }
                }
            }
            val focused = activity.currentFocus
            if (showKeyboard && focused != null) {
                (activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(focused, 0)
            }
            return helper
        }
    }
}
