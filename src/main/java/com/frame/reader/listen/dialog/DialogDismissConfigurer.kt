/*
 * Makes a dialog bottom-aligned by setting that flag on the config it receives.
 */
package com.frame.reader.listen.dialog

import app.dialog.DialogConfig

object DialogDismissConfigurer : (DialogConfig) -> Unit {
    override fun invoke(defaultConfig: DialogConfig) {
        defaultConfig.setBottomAligned(true)
    }
}
