package gesture

import action.toggleSelected
import android.view.View
import booksearch.BookSearchAdapter
import com.mileno.book.common.websearch.bean.WebBookBean

/** The web book rows' long press, picked by type. 1: select mode starts with the pressed book as its first pick. */
class BookLongClickListener(private val adapter: BookSearchAdapter, private val book: WebBookBean, private val type: Int) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        if (type != 1) return false
        adapter.selectMode = true
        toggleSelected(adapter, book)
        return true
    }
}
