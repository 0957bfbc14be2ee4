/*
 * Sets the dialog it is given to be aligned at the bottom.
 */
package app.friend

import app.dialog.DialogConfig

object EnableFlagSetter : (DialogConfig) -> Unit {
    override fun invoke(sp: DialogConfig) {
        sp.setBottomAligned(true)
    }
}
