/*
 * Wires up a group-name input dialog once its view is bound: the cancel and confirm buttons get
 * their click listeners, and the input field is then passed to showSoftInput.
 */
package app.bookgroup

import app.binding.DialogBinding
import app.bookstore.group2.BookStoreGroupData
import app.dialog.ViewBindingDialogFragment
import ui.click.DispatchClickListener
import app.ui.showSoftInput

/**
 * 绑定输入弹窗的 UI 事件
 *
 */
class InputDialogBinder(
    private val items: List<BookStoreGroupData>,
    private val callback: BookMoveGroupDialog?
) : (DialogBinding, ViewBindingDialogFragment<*>) -> Unit {

    override fun invoke(
        binding: DialogBinding,
        dialog: ViewBindingDialogFragment<*>
    ) {
        binding.btnCancel.setOnClickListener(DispatchClickListener(binding, dialog))
        // Confirm receives the group list and callback along with the binding and the dialog.
        binding.tvConfirm.setOnClickListener(GroupNameConfirmListener(
            binding,
            dialog,
            items,
            callback
        ))
        // 输入框的共用处理
        binding.input.showSoftInput(1, 300L)
    }
}
