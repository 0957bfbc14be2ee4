package bookclick

import android.view.View
import app.binding.WallPlainBinding
import app.bookshelf.BookShelfData
import app.cache3.CacheStores
import app.util2.ViewUtils
import com.frame.reader.manager.OpenBook

/**
 * A click on a plain book cell of the shelf wall: the new badge hides, the book's new-chapter count
 * is kept as seen, and the book opens. clickType is the row kind the wall passes.
 */
class PlainBookClickListener(val binding: WallPlainBinding, val book: BookShelfData, val clickType: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        ViewUtils.hideView(binding.tvBookNew)
        CacheStores.homeV1.putString("KEY_HAS_NEW${book.getBookId()}", book.getHasNew() ?: "0")
        OpenBook(_bookId = book.getBookId()).apply {
            this._lastReadChapter = book.getLastReadChapter()
            this._bookName = book.getBookInfo()?.name
            this._isSoldOut = book.isSoldOut()
        }.openStoreBook()
    }
}
