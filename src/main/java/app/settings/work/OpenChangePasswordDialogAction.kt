/*
 * Passes OpenChangePasswordAction as the callback of UserCenter.showLoginDialog. The
 * change-password screen is therefore opened through that call, not directly by the click.
 */
package app.settings.work

import android.widget.TextView
import app.usercenter.UserCenter
import com.mileno.book.common.usercenter.settings.ActivitySetting

class OpenChangePasswordDialogAction(private val activity: ActivitySetting) :
    Function1<TextView, Unit> {
    override fun invoke(p1: TextView) {
        UserCenter.showLoginDialog(
            activity,
            callback = OpenChangePasswordAction,
        )
    }
}
