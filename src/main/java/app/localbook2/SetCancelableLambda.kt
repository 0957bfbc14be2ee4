/*
 * Makes the dialog bottom-aligned and changes nothing else.
 */
package app.localbook2

import app.dialog.DialogConfig

class SetCancelableLambda: (DialogConfig) -> Unit {

    override fun invoke(dialogConfig: DialogConfig) {
        dialogConfig.setBottomAligned(true)
    }
}
