package shelfgroup

import android.view.View
import app.book.moreaction.GarleFenActionDialog
import app.bookstore.data.isAdded
import book.detail2.BookDetailData
import bookstore.groupdetail.BookStoreGroupDetailFragment
import com.mileno.book.common.bookstore.group.provider.GroupDetailWallProvider

/**
 * A long press on a book of a shelf group's wall opens the book's more-actions menu, as the list
 * row's action button does; a book already on the shelf also gets the remove option.
 */
class WallItemLongClickListener(val provider: GroupDetailWallProvider, val book: BookDetailData) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        val moreAction = GarleFenActionDialog(provider.editor, BookStoreGroupDetailFragment::class)
        moreAction.showDialog(book.bookId ?: "", book.name, book.cover, book.author, book.intro, book.isAdded())
        return true
    }
}
