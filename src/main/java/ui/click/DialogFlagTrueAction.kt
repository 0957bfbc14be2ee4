/*
 * Dialog setup that only aligns the dialog to the bottom and leaves the dim as it is.
 */
package ui.click

import app.dialog.DialogConfig

object DialogFlagTrueAction :(DialogConfig)->Unit{
    override fun invoke(p1: DialogConfig) {
        p1.setBottomAligned(true)
    }
}
