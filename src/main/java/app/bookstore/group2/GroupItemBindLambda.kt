package app.bookstore.group2

import adapter.OnItemClickListener
import app.bookstore.bean.BookGroup
import app.dialog.NiceDialogFragment
import app.ui.binding.RecyclerListBinding2

/** A tap on a group row of the move dialog closes it and moves the chosen books into that group. */
internal class GroupItemBindLambda(
    private val onConfirm: BookMoveGroupDialog,
    private val dialog: NiceDialogFragment<RecyclerListBinding2>,
    private val groups: List<BookGroup>?
) : OnItemClickListener<BookGroup> {
    override fun onItemClick(position: Int, t: BookGroup) {
        dialog.dismiss()
        onConfirm.moveBooks(t.groupId, t.groupName)
    }
}
