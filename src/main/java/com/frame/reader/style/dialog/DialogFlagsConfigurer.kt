/*
 * Makes a dialog sit at the bottom with no background dimming.
 */
package com.frame.reader.style.dialog

import app.dialog.DialogConfig

internal object DialogFlagsConfigurer : (DialogConfig) -> Unit {
    override fun invoke(c: DialogConfig) {
        c.setBottomAligned(true)
        c.dimAmount = 0f
    }
}
