/*
 * Prepares the pen-name edit dialog. It sets the title, fills the field with the owner's current
 * pen name and places the cursor after its last character, then requests the soft keyboard. Cancel
 * gets a listener holding the binding and dialog. Confirm's listener also holds the owner, so it
 * can reach the fragment's data.
 */
package app.writer

import app.binding.CircleSendBinding
import app.dialog.SwitchClickListener
import app.dialog.ViewBindingDialogFragment
import app.listeners.CircleSendClickListener
import app.ui.showSoftInput

class EditNickNameDialogBinder(val owner: WriterInfoFragment) :
    (CircleSendBinding, ViewBindingDialogFragment<CircleSendBinding>) -> Unit {
    override fun invoke(viewBinding: CircleSendBinding, dialog: ViewBindingDialogFragment<CircleSendBinding>) {
        viewBinding.tvTitle.text = "修改笔名"
        viewBinding.etNickName.setText(owner.data.penName)
        viewBinding.etNickName.isSelected = true
        viewBinding.etNickName.setSelection(viewBinding.etNickName.length())
        viewBinding.etNickName.showSoftInput(1, 300L)
        viewBinding.tvCancel.setOnClickListener(SwitchClickListener(viewBinding, dialog, 9))
        viewBinding.tvConfirm.setOnClickListener(
            CircleSendClickListener(
                viewBinding, dialog, owner, 1
            )
        )
    }
}
