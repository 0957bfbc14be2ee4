package ui.click

import app.dialog.DialogConfig

/**
 * Aligns the dialog at the bottom.
 */
val CancelableDialogConfig: (DialogConfig) -> Unit = { cfg ->
    cfg.setBottomAligned(true)
}
