/*
 * Sets the given dialog parameters to full screen.
 */
package friend.ui

import app.dialog.DialogParams

object EnableBackPressAction : (DialogParams) -> Unit {
    override fun invoke(it: DialogParams) {
        it.setFullscreen(true)
    }
}
