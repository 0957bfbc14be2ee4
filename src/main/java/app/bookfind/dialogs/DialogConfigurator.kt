/*
 * Makes the dialog described by the given parameters fullscreen.
 */
package app.bookfind.dialogs

import app.dialog.DialogParams

internal object DialogConfigurator : Function1<DialogParams, Unit> {
    override fun invoke(params: DialogParams) {
        params.setFullscreen(true)
    }
}
