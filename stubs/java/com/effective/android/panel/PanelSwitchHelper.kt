// Stand-in for PanelSwitchHelper's com.effective.android.panel.PanelSwitchHelper (com.effective.android:panelSwitchHelper,
// served by no registry here), which the feedback, suggestion and chat pages build: the Builder keeps the keyboard,
// focus and content scroll listeners, and build() watches the window's visible height, tells each keyboard listener
// when the soft keyboard shows or hides, with its height, lifts each scroll measurer's view by the distance it
// measures, and tells each focus listener when a text box gains or loses focus.
package com.effective.android.panel

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.view.View
import android.widget.EditText
import app.listener.OnKeyboardStateListener
import com.effective.android.panel.interfaces.ContentScrollMeasurer

class PanelSwitchHelper private constructor(
    private val activity: Activity,
    private val listeners: List<OnKeyboardStateListener>,
    private val scrollMeasurers: List<ContentScrollMeasurer> = emptyList()
) {
    private var keyboardHeight = 0

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val root = activity.window.decorView
        val frame = Rect().also { root.getWindowVisibleDisplayFrame(it) }
        // A covered strip under a quarter of the window is the navigation bar, not a keyboard.
        val height = (root.height - frame.bottom).takeIf { it > root.height / 4 } ?: 0
        if (height != keyboardHeight) {
            keyboardHeight = height
            listeners.forEach { it.onKeyboardChange(height > 0, height) }
            scrollMeasurers.forEach {
                activity.findViewById<View>(it.getScrollViewId())?.translationY = -maxOf(0, if (height > 0) it.getScrollDistance(height) else 0).toFloat()
            }
        }
    }

    /** Whether back closed a panel: this stand-in opens none (the keyboard closes on back by itself). */
    fun hookSystemBackByPanelSwitcher(): Boolean = false

    class Builder(private val activity: Activity) {
        /** Whether the helper logs what it does; the stand-in logs nothing either way. */
        @JvmField var logTrack = true
        @JvmField val keyboardStatusListeners = mutableListOf<OnKeyboardStateListener>()
        private val focusListeners = mutableListOf<(View, Boolean) -> Unit>()
        private val scrollMeasurers = mutableListOf<ContentScrollMeasurer>()

        /** Whether the navigation bar is drawn over the content; the stand-in measures the visible frame either way. */
        fun setIsImmersiveNavigationBar(immersive: Boolean) = this

        /** [listener] hears each text box of the window gain (true) or lose (false) focus. */
        fun addEditTextFocusChangeListener(listener: (View, Boolean) -> Unit) = apply { focusListeners.add(listener) }

        /** While the keyboard shows, the measurer's view is lifted by the distance it measures from the keyboard height. */
        fun addContentScrollMeasurer(measurer: ContentScrollMeasurer) = apply { scrollMeasurers.add(measurer) }

        /** Starts watching the keyboard; [showKeyboard] opens it on the focused view first. */
        fun build(showKeyboard: Boolean): PanelSwitchHelper {
            val helper = PanelSwitchHelper(activity, keyboardStatusListeners.toList(), scrollMeasurers.toList())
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
