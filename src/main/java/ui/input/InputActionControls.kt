/*
 * Declares a contract for driving an exposed EditText's visibility, cursor placement, focus and
 * listeners; implementations supply all of the behavior.
 */
package ui.input

import android.view.View
import android.widget.EditText

interface InputActionControls {
    val editText: EditText
    fun setVisible(visible: Boolean, cursorStart: Int, cursorEnd: Int)
    fun setFocusable(focusable: Boolean, cursorToEnd: Boolean)
    fun clearFocus()
    fun setClickListener(listener: View.OnClickListener?)
    fun isEnabled(): Boolean
    fun setFocusListener(listener: View.OnFocusChangeListener?)
    fun reset()
}
