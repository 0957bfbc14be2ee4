/*
 * The clicked view is ignored; only the dialog passed in at construction is closed.
 */
package app.userinfo

import android.widget.TextView
import app.ui.binding.ImagePanelBinding
import app.dialog.NiceDialogFragment

/** 关闭弹窗。 */
internal class DismissDialogClick(
    private val dialog: NiceDialogFragment<ImagePanelBinding>
) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        dialog.dismiss()
    }
}
