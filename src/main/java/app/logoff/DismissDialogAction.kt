/*
 * Dialog-closing callback: invoking it dismisses the dialog, then runs the continuation.
 */
package app.logoff

import android.app.Dialog

class DismissDialogAction(
    private val dialog: Dialog,
    private val continueAction: () -> Unit
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        continueAction()
    }
}
