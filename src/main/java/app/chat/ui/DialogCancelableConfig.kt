/*
 * A DialogConfig setup function whose only step is to align the dialog to the bottom.
 */
package app.chat.ui

import app.dialog.DialogConfig

object DialogCancelableConfig : (DialogConfig) -> Unit {

    override fun invoke(config: DialogConfig) {
        config.setBottomAligned(true)
    }
}
