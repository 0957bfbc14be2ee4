/*
 * Binds the group-list dialog: cancel dismisses it, the new-group button replaces it with a
 * name-input dialog, and the list shows the given groups plus one extra trailing entry, with each
 * row wired through AdapterRegistrar.
 */
package app.bookgroup

import app.binding.MoveGroupBinding
import app.binding.DialogBinding
import app.bookstore.group2.BookStoreGroupData
import app.dialog.ViewBindingDialogFragment
import app.ui.util.setupRecyclerAdapter as setupRecyclerAdapterDefaults
import app.util5.ResUtils as ResourceHelper
import com.frame.reader.style.dialog.DismissDialogClickListener

/**
 * 绑定列表弹窗：按钮点击后关闭弹窗，并为列表设置数据项
 */
class PayDialogBinder(
    private val items: List<BookStoreGroupData>?,
    private val callback: BookMoveGroupDialog
) : (MoveGroupBinding, ViewBindingDialogFragment<MoveGroupBinding>) -> Unit {

    override fun invoke(
        binding: MoveGroupBinding,
        dialog: ViewBindingDialogFragment<MoveGroupBinding>
    ) {
        // 设置按钮的点击事件，点击后关闭弹窗
        binding.btnCancel.setOnClickListener(DismissDialogClickListener(dialog, 1))
        // A new group: its name dialog (InputDialogBinder) moves the books into the group of the typed name.
        binding.tvNewGroup.setOnClickListener {
            dialog.dismiss()
            ViewBindingDialogFragment<DialogBinding>().setBindingClass(DialogBinding::class.java).apply {
                // Gets the unmodified items, so the extra trailing entry is not among them.
                onViewBound = InputDialogBinder(items.orEmpty(), callback)
            }.showInFragment(callback.fragment)
        }

        // A copy, so the append below never changes the caller's list; with null items it stays
        // null, nothing is appended and the list shows empty. Three groups give four rows, the
        // last holding callback.ungroupedId.
        val filtered = items?.toMutableList()

        // 在列表末尾追加一项
        filtered?.add(
            BookStoreGroupData(
                groupId = callback.ungroupedId,
                groupName = ResourceHelper.getString(2131821594)
            )
        )

        binding.rvItems.setupRecyclerAdapterDefaults(filtered ?: emptyList()) {
            AdapterRegistrar(
                callback,
                dialog,
                filtered
            ).invoke(it)
        }
    }
}
