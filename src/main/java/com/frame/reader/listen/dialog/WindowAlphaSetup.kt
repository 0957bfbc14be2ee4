/*
 * A dialog configuration with no background dimming (dimAmount 0) that is cancelable, used by
 * BookListenDialog.show.
 */
package com.frame.reader.listen.dialog

import app.dialog.DialogConfig

object WindowAlphaSetup : (DialogConfig) -> Unit {
    override fun invoke(config: DialogConfig) {
        config.dimAmount = 0.0f
        config.cancelable = true
    }
}
