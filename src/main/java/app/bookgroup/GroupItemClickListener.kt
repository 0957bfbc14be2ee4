package app.bookgroup

import adapter.OnItemClickListener
import app.binding.MoveGroupBinding
import app.bookstore.group2.BookStoreGroupData
import app.dialog.ViewBindingDialogFragment

/** A tap on a group row of the move dialog closes it and moves the chosen books into that group. */
class GroupItemClickListener(
    private val callback: BookMoveGroupDialog?,
    private val dialog: ViewBindingDialogFragment<MoveGroupBinding>,
    private val groups: List<BookStoreGroupData>?
) : OnItemClickListener<BookStoreGroupData> {
    override fun onItemClick(position: Int, t: BookStoreGroupData) {
        dialog.dismiss()
        callback?.let { BookMoveGroupDialog.moveToGroup(it, t.groupId, t.groupName) }
    }
}
