/*
 * Makes the dialog fullscreen; PayVipDialog applies it through configure before the dialog is
 * shown.
 */
package app.vip.pay

import app.dialog.DialogParams

internal object CancelableConfigurer : (DialogParams) -> Unit {
    override fun invoke(dialogParams: DialogParams) {
        dialogParams.setFullscreen(true)
    }
}
