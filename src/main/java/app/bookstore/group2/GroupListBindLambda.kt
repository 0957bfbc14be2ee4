/*
 * Binds the group-picker dialog. firstText dismisses it, and the recycler lists the given groups
 * plus one extra row that carries onConfirm.defaultGroupId and the not-grouped label.
 */
package app.bookstore.group2

import com.mileno.book.R
import app.bookstore.bean.BookGroup
import app.dialog.NiceDialogFragment
import app.ui.util.setupRecyclerAdapter
import app.ui.binding.RecyclerListBinding2
import app.util2.setDebouncedClickListener
import app.util5.ResUtils.getString2

internal class GroupListBindLambda(private val groups: List<BookGroup>?, private val onConfirm: BookMoveGroupDialog) : (RecyclerListBinding2, NiceDialogFragment<RecyclerListBinding2>) -> Unit {
    override fun invoke(binding: RecyclerListBinding2, dialog: NiceDialogFragment<RecyclerListBinding2>) {
        binding.firstText.setDebouncedClickListener(block = DismissLambda(dialog))
        // Copying into a mutable list lets the extra row be appended without changing the caller's
        // list. A null groups stays null.
        val src = groups?.toMutableList()
        // The extra row goes last, after every real group.
        src?.add(BookGroup(groupId = onConfirm.defaultGroupId, groupName = getString2(R.string.my_book_group_not_group)))
        // With null groups the list is empty, without even the extra row. src, including the extra
        // row, also goes to GroupListConfigLambda.
        binding.rvItems.setupRecyclerAdapter(src ?: emptyList(), registerCallback = GroupListConfigLambda(onConfirm, dialog, src))
    }
}
