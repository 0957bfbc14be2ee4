/*
 * Dialog parameter callback that marks the dialog as fullscreen when applied.
 */
package app.chat.ui

import app.dialog.DialogParams

object EnableFlagAction : (DialogParams) -> Unit {
    override fun invoke(it: DialogParams) {
        it.isFullscreen = true
    }
}
