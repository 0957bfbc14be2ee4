package listener

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.NicknameDialogBinding
import app.chat.ui.GroupDetailFragment
import app.chat.ui.saveGroupNickname
import app.dialog.ViewBindingDialogFragment
import com.blankj.utilcode.util.KeyboardUtils
import kotlinx.coroutines.launch

/**
 * The group nickname dialog's confirm button: a non-empty name closes the dialog and is saved as
 * the user's nickname in the group; an empty one leaves the dialog open.
 */
class NicknameConfirmListener(
    private val binding: NicknameDialogBinding,
    private val dialog: ViewBindingDialogFragment<*>,
    private val fragment: GroupDetailFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val name = binding.etName.text.toString().trim()
        if (name.isEmpty()) return
        KeyboardUtils.hideSoftInput(binding.etName)
        dialog.dismiss()
        fragment.lifecycleScope.launch { saveGroupNickname(fragment, name, null) }
    }
}
