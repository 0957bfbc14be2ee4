/*
 * Wires the two texts of a two-option dialog: either tap dismisses the dialog, then, behind a
 * login check, passes uuid to reportGate or reportWithCallback. Only the first text forwards the
 * optional action.
 */
package friend.ui

import androidx.fragment.app.FragmentActivity
import app.dialog.NiceDialogFragment
import app.ui.binding.TwoTextBinding4
import app.usercenter.UserCenter
import app.util2.setDebouncedClickListener

class BindDialogActions(
    private val activity: FragmentActivity,
    private val uuid: String,
    private val action: (() -> Unit)?
) : (TwoTextBinding4, NiceDialogFragment<TwoTextBinding4>) -> Unit {

    override fun invoke(viewBinding: TwoTextBinding4, dialog: NiceDialogFragment<TwoTextBinding4>) {

        viewBinding.secondText.setDebouncedClickListener {
            // Dismissing before the login check closes the dialog whether or not login succeeds.
            dialog.dismiss()
            UserCenter.checkLogin(activity) {
                reportGate(activity, uuid)
            }
        }

        viewBinding.firstText.setDebouncedClickListener {
            dialog.dismiss()
            UserCenter.checkLogin(activity) {
                reportWithCallback(activity, uuid) { action?.invoke() }
            }
        }
    }
}
