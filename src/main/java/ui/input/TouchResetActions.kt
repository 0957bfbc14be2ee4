/*
 * Declares touch handling together with a reset action that can be switched on or off and posted.
 */
package ui.input

import android.view.MotionEvent

interface TouchResetActions {
    fun setResetEnabled(enabled: Boolean)
    fun postReset(action: Runnable?)
    fun handleTouch(event: MotionEvent?): Boolean
    fun dispatchTouch(event: MotionEvent?, showController: Boolean): Boolean
}
