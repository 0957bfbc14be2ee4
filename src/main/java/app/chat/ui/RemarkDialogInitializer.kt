/*
 * Sets up the remark input dialog the same way as the group-notice one, but with its own watcher
 * and a CircleCommentClickListener that is given 1 instead of 0.
 */
package app.chat.ui

import app.binding.DialogInputBinding
import app.dialog.ViewBindingDialogFragment
import app.listeners.CircleCommentClickListener
import app.ui.showSoftInput

/**
 * 修改备注 - 对话框初始化逻辑
 *
 * 设置对话框标题为"备注"，添加输入监听，绑定确认按钮点击回调。
 *
 * @param controller 控制器引用
 */
class RemarkDialogInitializer(
    private val controller: GroupDetailFragment
) : Function2<DialogInputBinding, ViewBindingDialogFragment<*>, Unit> {

    override fun invoke(dialogBinding: DialogInputBinding, dialog: ViewBindingDialogFragment<*>) {
        dialogBinding.etInput.showSoftInput(1, 300L)

        dialogBinding.tvTitle.text = "备注"

        dialogBinding.etInput.addTextChangedListener(
            RemarkTextWatcher(dialogBinding)
        )

        // Confirm clicks go to a listener built with the binding, this dialog and the controller.
        dialogBinding.btnConfirm.setOnClickListener(CircleCommentClickListener(
            dialogBinding,
            dialog,
            controller,
            1
        ))
    }
}
