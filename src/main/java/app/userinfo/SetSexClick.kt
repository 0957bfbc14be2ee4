/*
 * Confirm handler: dismisses the dialog, then sends the value held in the shared IntRef through
 * setSex in the fragment's lifecycle scope.
 */
package app.userinfo

import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.ui.binding.ImagePanelBinding
import app.dialog.NiceDialogFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/** 确认按钮：关闭弹窗，并在协程中写入所选性别（1/2）。 */
internal class SetSexClick(
    private val dialog: NiceDialogFragment<ImagePanelBinding>,
    private val fragment: UserInfoFragment,
    private val sexHolder: Ref.IntRef
) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        dialog.dismiss()
        // The value is read before launching, so the coroutine sends the value chosen at click
        // time, not any later change to the ref.
        val sex = sexHolder.element
        fragment.lifecycleScope.launch {
            fragment.setSex(sex)
        }
    }
}
