package app.bookgroup

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.DialogBinding
import app.dialog.ViewBindingDialogFragment
import app.viewer.KeyboardUtils
import kotlinx.coroutines.launch

/**
 * Confirm button of the rename-group dialog: an empty name does nothing; otherwise the
 * dialog closes and the new name is sent for [groupId]. [kind] is kept as the dialog passes it.
 */
class PageListener(
    private val binding: DialogBinding,
    private val baseNiceDialog: ViewBindingDialogFragment<DialogBinding>,
    private val dialog: BookGroupActionDialog,
    private val groupId: String,
    private val groupName: String?,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val name = binding.etInput.text.toString()
        if (name.isEmpty()) return
        KeyboardUtils.hideKeyboard(binding.etInput)
        baseNiceDialog.dismiss()
        dialog.fragment.lifecycleScope.launch { SetGroupNameCoroutine(groupId, name, dialog).invokeSuspend() }
    }
}
