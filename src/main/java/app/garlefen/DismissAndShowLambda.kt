/*
 * Closes the given dialog first, then shows the login dialog on the book menu's fragment; the
 * TextView argument is not used.
 */
package app.garlefen

import android.widget.TextView
import app.dialog.NiceDialogFragment
import app.ui.binding.InfoRowBinding2
import app.usercenter.UserCenter

/** 关闭对话框并调用 showLoginDialog */
class DismissAndShowLambda(
    private val dialog: NiceDialogFragment<InfoRowBinding2>,
    private val menu: BookMenuDialog
) : Function1<TextView, Unit> {
    override fun invoke(it: TextView) {
        dialog.dismiss()
        UserCenter.showLoginDialog(menu.fragment)
    }
}
