/*
 * Runs for the agreement dialog's disagree button: it closes the dialog and then finishes the
 * welcome activity, so declining leaves the entry screen.
 */
package app.home

import app.binding.HomeFirstProtocolBinding
import com.mileno.book.common.home.ActivityWelcome
import app.dialog.ViewBindingDialogFragment

class DismissAndFinishAction(
    private val dialog: ViewBindingDialogFragment<HomeFirstProtocolBinding>,
    private val activity: ActivityWelcome
) : Function0<Unit> {
    override fun invoke() {
        dialog.dismiss()
        activity.finish()
    }
}
