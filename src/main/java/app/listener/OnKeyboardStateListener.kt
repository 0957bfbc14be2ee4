/*
 * A single-method callback for keyboard show and hide. A lambda can implement it.
 */
package app.listener

fun interface OnKeyboardStateListener {
    fun onKeyboardChange(
        visible: Boolean,
        height: Int,
    )
}
