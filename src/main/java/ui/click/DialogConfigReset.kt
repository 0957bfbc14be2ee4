package ui.click

import app.dialog.DialogConfig

/**
 * Reset configuration for a dialog: align at bottom and no dimming.
 */
val DialogConfigReset: (DialogConfig) -> Unit = { cfg ->
    cfg.setBottomAligned(true)
    cfg.dimAmount = 0.0f
}
