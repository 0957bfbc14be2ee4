package listener

import android.view.View
import android.widget.TextView
import app.binding.WallBookBinding
import app.bookgroup.BookGroupActionDialog
import app.bookshelf.BookShelfData
import app.bookstore.ui.BookStoreFragment
import app.bookstore.ui.RefreshWallAction
import com.mileno.book.common.bookstore.store.provider.BookStoreWallProvider

/**
 * A long press on a group cell of the shelf wall opens the group's rename dialog: a new name goes
 * to the cell's label and the wall reloads; a deleted group reloads the wall.
 */
class WallGroupLongClickListener(val provider: BookStoreWallProvider, val item: BookShelfData, val binding: WallBookBinding) :
    View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        provider.config.showGroupRename(item.getGroupInfo()?.id, item.getGroupInfo()?.groupName, binding.tvGroupName, RefreshWallAction(provider))
        return true
    }
}

/** Opens a shelf group's rename dialog; a new name goes to label and the shelf reloads. */
internal fun BookStoreFragment.showGroupRename(groupId: String?, groupName: String?, label: TextView, onDeleted: () -> Unit) {
    val dialog = BookGroupActionDialog(this)
    dialog.onNameConfirmed = { name ->
        label.text = name
        loadBooks(false)
    }
    dialog.onDeleteConfirmed = onDeleted
    dialog.showRenameDialog(groupId, groupName)
}
