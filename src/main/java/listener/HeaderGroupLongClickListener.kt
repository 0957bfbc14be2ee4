package listener

import android.view.View
import app.binding.HeaderItemBinding
import app.bookstore.group2.BookStoreGroupData
import app.bookstore.ui.HeaderRefreshAction
import com.mileno.book.common.bookstore.store.provider.BookStoreHeaderGroupProvider

/**
 * A long press on a group of the shelf's header row opens the group's rename dialog: a new name
 * goes to the item's label and the shelf reloads; a deleted group reloads the shelf.
 */
class HeaderGroupLongClickListener(
    val provider: BookStoreHeaderGroupProvider,
    val group: BookStoreGroupData,
    val binding: HeaderItemBinding
) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        provider.config.showGroupRename(group.groupId, group.groupName, binding.tvGroupName, HeaderRefreshAction(provider))
        return true
    }
}
