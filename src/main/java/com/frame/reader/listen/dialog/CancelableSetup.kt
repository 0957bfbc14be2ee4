/*
 * A dialog configuration that only makes the dialog cancelable.
 */
package com.frame.reader.listen.dialog

import app.dialog.DialogConfig

object CancelableSetup : (DialogConfig) -> Unit {
    override fun invoke(config: DialogConfig) {
        config.cancelable = true
    }
}
