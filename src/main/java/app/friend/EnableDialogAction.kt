/*
 * Passed as a dialog configuration action, it turns on bottom alignment.
 */
package app.friend

import app.dialog.DialogConfig

internal object EnableDialogAction : (DialogConfig) -> Unit {
    override fun invoke(config: DialogConfig) {
        config.setBottomAligned(true)
    }
}
