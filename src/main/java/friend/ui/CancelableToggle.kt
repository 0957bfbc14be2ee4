/*
 * A dialog-params hook that marks the dialog as cancelable.
 */
package friend.ui

import app.dialog.DialogParams

object CancelableToggle : (DialogParams) -> Unit {
    override fun invoke(params: DialogParams) {
        params.cancelable = true
    }
}
