package app.listeners

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.DialogInputBinding
import app.chat.ui.GroupDetailFragment
import app.chat.ui.saveGroupNickname
import app.dialog.ViewBindingDialogFragment
import com.blankj.utilcode.util.KeyboardUtils
import kotlinx.coroutines.launch

/**
 * An input dialog's confirm button, by the case its dialog names. Case 1: the group's remark
 * dialog - a non-empty remark closes the dialog and is saved as the user's alias for the group.
 */
class CircleCommentClickListener(
    private val binding: DialogInputBinding,
    private val dialog: ViewBindingDialogFragment<*>,
    private val fragment: GroupDetailFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            1 -> {
                val remark = binding.etInput.text.toString().trim()
                if (remark.isEmpty()) return
                KeyboardUtils.hideSoftInput(binding.etInput)
                dialog.dismiss()
                fragment.lifecycleScope.launch { saveGroupNickname(fragment, null, remark) }
            }
        }
    }
}
