/*
 * Click handler for a dialog's bind-phone button. It closes the dialog first, then sends the user
 * to login through UserCenter, passing onBound along as the follow-up callback.
 */
package app.usercenter

import androidx.fragment.app.FragmentActivity
import app.dialog.NiceDialogFragment
import app.ui.binding.ImageButtonTextBinding
import com.dorvilin.ui.textview.RoundButton

class BindPhoneClickAction(
    val dialog: NiceDialogFragment<ImageButtonTextBinding>,
    val activity: FragmentActivity,
    val onBound: (() -> Unit)?
) : (RoundButton) -> Unit {
    override fun invoke(it: RoundButton) {
        dialog.dismiss()
        UserCenter.navigateToLogin(activity, onBound)
    }
}
