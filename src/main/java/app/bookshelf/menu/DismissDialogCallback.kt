/*
 * Dialog configuration callback that only sets the dialog bottom-aligned.
 */
package app.bookshelf.menu

import app.dialog.DialogConfig

internal object DismissDialogCallback : (DialogConfig) -> Unit {
    override fun invoke(config: DialogConfig) {
        config.setBottomAligned(true)
    }
}
