/*
 * Acts as a function value that, given the group list adapter, registers one item binder for
 * BookStoreGroupData whose clicks go to a GroupItemClickListener built from the callback, the
 * dialog and the shown list.
 */
package app.bookgroup

import adapter.MultiTypeAdapter
import bookgroup.ItemBinder
import app.binding.MoveGroupBinding
import app.bookstore.group2.BookStoreGroupData
import app.dialog.ViewBindingDialogFragment

/**
 * 为 Adapter 注册数据项类型及其点击回调
 *
 */
class AdapterRegistrar(
    private val callback: BookMoveGroupDialog?,
    private val dialog: ViewBindingDialogFragment<MoveGroupBinding>,
    private val filtered: List<BookStoreGroupData>?
) : (MultiTypeAdapter<BookStoreGroupData>) -> Unit {

    override fun invoke(adapter: MultiTypeAdapter<BookStoreGroupData>) {
        adapter.register(
            BookStoreGroupData::class.java,
            ItemBinder().apply {
                // Gets the same list object that the adapter displays, including any appended
                // entry.
                clickListener = GroupItemClickListener(
                    callback,
                    dialog,
                    filtered
                )
            }
        )
    }
}
