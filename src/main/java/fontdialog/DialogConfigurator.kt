/*
 * Dialog setup with half-strength dim, fullscreen and no cancelling, leaving closing to handlers
 * such as DismissClickListener.
 */
package fontdialog

import app.dialog.DialogParams

internal object DialogConfigurator : (DialogParams) -> Unit {
    override fun invoke(params: DialogParams) {
        params.dimAmount = 0.5f
        params.setFullscreen(true)
        params.isCancelable = false
    }
}
