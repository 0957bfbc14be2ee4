/*
 * Sets up the nickname dialog. The current nickname is shown as a hint and the soft keyboard is
 * opened. Cancel uses a generic dialog action, and confirm passes the fragment to
 * NicknameConfirmListener to apply the edit.
 */
package app.chat.ui

import app.binding.NicknameDialogBinding
import app.dialog.DialogActionListener
import app.dialog.ViewBindingDialogFragment
import listener.NicknameConfirmListener
import app.ui.showSoftInput

internal class NicknameEditDialog(private val fragment: GroupDetailFragment) :
    (NicknameDialogBinding, ViewBindingDialogFragment<*>) -> Unit {
    override fun invoke(binding: NicknameDialogBinding, dialog: ViewBindingDialogFragment<*>) {
        with(binding) {
            tvTitle.text = "我在本群昵称"
            etName.hint = fragment.groupDetail.nickname
            etName.isSelected = true
            etName.showSoftInput(1, 300L)
            tvCancel.setOnClickListener(DialogActionListener(binding, dialog, 7))
            tvConfirm.setOnClickListener(NicknameConfirmListener(binding, dialog, fragment))
        }
    }

}
