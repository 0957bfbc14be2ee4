/*
 * Fills the name dialog for a group: a title, the current group name as the hint, a delayed soft
 * keyboard, and cancel and confirm buttons. Confirm dismisses the dialog and passes the typed text
 * to GroupDetailFragment.editGroupInfo.
 */
package app.chat.ui

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.binding.NicknameDialogBinding
import app.dialog.ViewBindingDialogFragment

class GroupNameDialogBinding(private val fragment: GroupDetailFragment):
    (NicknameDialogBinding, ViewBindingDialogFragment<*>) -> Unit {

    override fun invoke(
        viewBinding: NicknameDialogBinding,
        dialog: ViewBindingDialogFragment<*>
    ) {
        viewBinding.tvTitle.text = "群聊名称"
        viewBinding.etName.apply {
            // The current name appears only as the hint; the field itself starts empty.
            hint = fragment.groupDetail.groupName
            isSelected = true
        }
        // 延迟 300ms 弹出软键盘
        viewBinding.etName.postDelayed({
            viewBinding.etName.requestFocus()
            val inputManager = viewBinding.etName.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(viewBinding.etName, InputMethodManager.SHOW_IMPLICIT)
        }, 300L)

        viewBinding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        viewBinding.tvConfirm.setOnClickListener {
            dialog.dismiss()
            // An empty field returns from the listener after the dismiss, so nothing is sent and
            // the name is kept; text made only of spaces is not empty and is sent.
            fragment.editGroupInfo(viewBinding.etName.text.toString().ifEmpty { return@setOnClickListener })
        }
    }
}
