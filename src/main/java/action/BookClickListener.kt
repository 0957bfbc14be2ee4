package action

import android.view.View
import booksearch.BookSearchAdapter
import com.frame.reader.manager.OpenBook
import com.mileno.book.common.websearch.bean.WebBookBean

/** The web book rows' click, picked by type. 7: in select mode the book is ticked or unticked; else it opens in the web reader. */
class BookClickListener(private val adapter: BookSearchAdapter, private val book: WebBookBean, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (type != 7) return
        if (adapter.selectMode) toggleSelected(adapter, book)
        else OpenBook.openWebBook(OpenBook(_webBook = book), adapter.fragment.activity, null, 0)
    }
}

/** Ticks the book when unticked and unticks it when ticked (the adapter's map is the page's selection), then redraws the rows. */
internal fun toggleSelected(adapter: BookSearchAdapter, book: WebBookBean) {
    @Suppress("UNCHECKED_CAST")
    val selected = adapter.selectMap as MutableMap<String, WebBookBean>
    if (selected.remove(book.bookId) == null) selected[book.bookId] = book
    adapter.adapter?.notifyDataSetChanged()
}
