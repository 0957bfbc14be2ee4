/*
 * Dialog configuration callback that makes the dialog parameters it receives fullscreen.
 */
package app.chat.ui

import app.dialog.DialogParams

object ConfigEnableAction : (DialogParams) -> Unit {

    override operator fun invoke(it: DialogParams) {
        it.fullscreen = true
    }
}
