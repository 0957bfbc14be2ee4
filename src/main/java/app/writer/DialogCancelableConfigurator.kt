/*
 * Marks the dialog config as bottom-aligned. It changes no other setting.
 */
package app.writer

import app.dialog.DialogConfig

object DialogCancelableConfigurator : (DialogConfig) -> Unit {
    override fun invoke(config: DialogConfig) {
        config.setBottomAligned(true)
    }
}
