/*
 * Same configuration step as DialogFlagClearer: sets the dialog config's cancelable flag to false.
 */
package app.message.holder

import app.dialog.DialogConfig

object DialogFlagClearerAlt : (DialogConfig) -> Unit {

    override fun invoke(config: DialogConfig) {
        config.cancelable = false
    }

}
