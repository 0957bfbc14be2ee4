/*
 * Dialog setup that aligns the dialog to the bottom and turns the background dim off entirely.
 */
package ui.click

import app.dialog.DialogConfig

object DialogDimZeroAction :(DialogConfig)->Unit{
    override fun invoke(p1: DialogConfig) {
        p1.setBottomAligned(true)
        p1.dimAmount = 0f
    }
}
