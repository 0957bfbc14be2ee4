/*
 * Sets cancelable to false on the given dialog parameters.
 */
package app.chat.viewholder

import app.dialog.DialogParams

object ResetLoadingFlag : (DialogParams) -> Unit {
    override fun invoke(params: DialogParams) {
        params.cancelable = false;
    }
}
