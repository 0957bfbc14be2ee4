package app.bookstore.group2

import adapter.MultiTypeAdapter
import bookgroup.ItemBinder
import app.bookstore.bean.BookGroup
import app.dialog.NiceDialogFragment
import app.ui.binding.RecyclerListBinding2

internal class GroupListConfigLambda(private val onConfirm: BookMoveGroupDialog, private val dialog: NiceDialogFragment<RecyclerListBinding2>, private val groups: List<BookGroup>?) : (MultiTypeAdapter<BookGroup>) -> Unit {
    override fun invoke(adapter: MultiTypeAdapter<BookGroup>) {
        val groupItem = ItemBinder()
        groupItem.clickListener = GroupItemBindLambda(onConfirm, dialog, groups)
        // Registers ItemBinder for BookGroup rows, so each row binds through
        // GroupItemBindLambda on click with this dialog and group list.
        adapter.register(BookGroup::class.java, groupItem)
    }
}
