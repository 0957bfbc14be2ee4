/*
 * Sets the dialog configuration it is given to bottom alignment whenever it is invoked.
 */
package app.writer

import app.dialog.DialogConfig

object CancelableDialogSetter: (DialogConfig) -> Unit {
    override fun invoke(dialogConfig: DialogConfig) {
        dialogConfig.setBottomAligned(true)
    }
}
