/*
 * Gives a dialog config the bottom-dialog animation style and makes the dialog non-cancelable.
 */
package com.frame.reader.listen.dialog

import com.mileno.book.R
import app.dialog.DialogConfig

object DialogStyleConfigurer : (DialogConfig) -> Unit {
    override fun invoke(defaultConfig: DialogConfig) {
        defaultConfig.animationStyle = R.style.BottomDialogAnimation
        defaultConfig.cancelable = false
    }
}
