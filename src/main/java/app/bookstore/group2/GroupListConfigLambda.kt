package app.bookstore.group2

import adapter.MultiTypeAdapter
import app.group.detail.GroupItemAdapter
import app.bookstore.bean.BookGroup
import app.dialog.NiceDialogFragment
import app.ui.binding.RecyclerListBinding2

internal class GroupListConfigLambda(private val onConfirm: BookMoveGroupDialog, private val dialog: NiceDialogFragment<RecyclerListBinding2>, private val groups: List<BookGroup>?) : (MultiTypeAdapter) -> Unit {
    override fun invoke(adapter: MultiTypeAdapter) {
        val groupItem = GroupItemAdapter()
        groupItem.bindLambda = GroupItemBindLambda(onConfirm, dialog, groups)
        // Registers GroupItemAdapter for BookGroup rows, so each row binds through
        // GroupItemBindLambda with this dialog and group list.
        adapter.bind(BookGroup::class.java, groupItem)
    }
}
