/*
 * The setup step applied to the report reasons dialogs, which marks the dialog as bottom aligned.
 */
package app.drarator.ui2

import app.dialog.DialogConfig

object ReportDialogInit : (DialogConfig) -> Unit {

    override fun invoke(dialog: DialogConfig) {
        dialog.setBottomAligned(true)
    }
}
