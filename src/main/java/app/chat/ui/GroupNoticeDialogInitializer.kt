/*
 * Sets up the group-notice input dialog: it opens the soft keyboard on the input, sets the title,
 * attaches a watcher over the binding, and binds confirm to a DialogClickListener that holds the
 * binding, the dialog and the controller.
 */
package app.chat.ui

import app.binding.DialogInputBinding
import app.dialog.ViewBindingDialogFragment
import app.ui.showSoftInput

/**
 * 修改群公告 - 对话框初始化逻辑
 *
 * 设置对话框标题为"群公告"，添加输入监听，绑定确认按钮点击回调。
 *
 * @param controller 控制器引用
 */
class GroupNoticeDialogInitializer(
    private val controller: GroupDetailFragment
) : Function2<DialogInputBinding, ViewBindingDialogFragment<*>, Unit> {

    override fun invoke(dialogBinding: DialogInputBinding, dialog: ViewBindingDialogFragment<*>) {
        dialogBinding.etInput.showSoftInput(1, 300L)

        dialogBinding.tvTitle.text = "群公告"

        // The watcher gets the whole binding, not just the input field.
        dialogBinding.etInput.addTextChangedListener(
            NoticeTextWatcher(dialogBinding)
        )

        dialogBinding.btnConfirm.setOnClickListener(DialogClickListener(
            dialogBinding,
            dialog,
            controller,
            0
        ))
    }
}
