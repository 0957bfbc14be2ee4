/*
 * A dialog setup step whose only effect is to mark the given dialog as bottom aligned.
 */
package app.drarator.ui2

import app.dialog.DialogConfig

object ReportDialogCancelInit : (DialogConfig) -> Unit {

    override fun invoke(dialog: DialogConfig) {
        dialog.setBottomAligned(true)
    }
}
