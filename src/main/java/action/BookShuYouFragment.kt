package action

import android.view.View
import com.frame.reader.manager.OpenBook
import com.mileno.book.common.websearch.bean.WebBookBean
import search.FragmentSearchWeb

/** The web search's found-book rows, picked by type. 3: the tapped book opens in the web reader. */
class BookShuYouFragment(private val fragment: FragmentSearchWeb, private val book: WebBookBean, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (type == 3) OpenBook.openWebBook(OpenBook(book.bookId, book.bookName, webBook = book), fragment.activity, null, 0)
    }
}
