/*
 * Dialog parameter block that only switches the dialog to fullscreen.
 */
package app.bookstore.group2

import app.dialog.DialogParams

internal object SetCancelableLambda : (DialogParams) -> Unit {
    override fun invoke(params: DialogParams) {
        params.setFullscreen(true)
    }
}
