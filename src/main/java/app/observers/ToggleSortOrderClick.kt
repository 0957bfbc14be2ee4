/*
 * Sort toggle for the chapter list. It flips isDescending in the shared state, updates the sort
 * label, and refills the chapter adapter from the PageLoader in the new order.
 */
package app.observers

import com.mileno.book.R
import android.widget.TextView
import novel.source.ChapterItem

class ToggleSortOrderClick(val owner:ReaderDrawerBinder):(TextView)->Unit {
    override fun invoke(view:TextView) {
        owner.state.isDescending = !owner.state.isDescending
        val bookList = arrayListOf<ChapterItem>()
        if (owner.state.isDescending) {
            owner.viewBinding.tvSort.text = owner.reader.getString(R.string.book_sort_desc)

            // Reversing puts the last chapter first, so chapters 1..50 are listed as 50..1.
            owner.bookInfo.chapters.reversed().forEach {
                bookList.add(it.toBook())
            }

        } else {
            owner.viewBinding.tvSort.text = owner.reader.getString(R.string.book_sort_asc)
            owner.bookInfo.chapters.forEach {
                bookList.add(it.toBook())
            }
        }
        // Unlike showMenu, the current chapter is not searched for here, and the list goes back to
        // the first row.
        owner.menuAdapter.setItems(bookList)
        owner.viewBinding.rvMulu.setSelection(0)
    }
}
