/*
 * Handles a tap on a group entry by opening a group action dialog seeded with the group name and
 * the item's current description text; confirming writes the new name back, and dismissing turns
 * off auto-load.
 */
package app.bookmanage.ui

import android.widget.TextView
import app.bookshelf.BookShelfData
import app.bookstore.data.name
import app.bookstore.group2.BookGroupActionDialog
import app.ui.binding.BookItemBinding2
import com.mileno.book.common.bookstore.manage.provider.BookManagerGroupProvider

class GroupItemClickAction(
    private val provider: BookManagerGroupProvider,
    private val item: BookShelfData,
    private val binding: BookItemBinding2
) : (TextView) -> Unit {

    override fun invoke(p1: TextView) {
        val bookDialog = BookGroupActionDialog(provider.fragment)
        bookDialog.onConfirmRename = SetGroupNameAction(binding)
        bookDialog.onDismiss = GroupSelectionResetAction(provider)
        // The description is read at tap time, so it reflects any earlier rename.
        bookDialog.show(item.getGroupInfo()?.name, binding.descriptionText.text.toString())
    }
}
