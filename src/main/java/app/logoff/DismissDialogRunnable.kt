/*
 * Callable wrapper that dismisses the given dialog first, then calls the continuation.
 */
package app.logoff

import android.app.Dialog

class DismissDialogRunnable(
    private val dialog: Dialog,
    private val continueRunnable: () -> Unit
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        continueRunnable()
    }
}
