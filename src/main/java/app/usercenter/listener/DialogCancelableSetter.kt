/*
 * Marks dialog params fullscreen; passed to configure when the reply dialog is built.
 */
package app.usercenter.listener

import app.dialog.DialogParams

object DialogCancelableSetter : Function1<DialogParams, Unit> {
    override fun invoke(p1: DialogParams) {
        p1.setFullscreen(true)
    }
}
