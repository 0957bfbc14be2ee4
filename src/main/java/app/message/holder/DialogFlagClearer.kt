/*
 * Dialog configuration step that makes the dialog non-cancelable by setting cancelable to false.
 */
package app.message.holder

import app.dialog.DialogConfig

object DialogFlagClearer : (DialogConfig) -> Unit {

    override fun invoke(config: DialogConfig) {
        config.cancelable = false
    }

}
