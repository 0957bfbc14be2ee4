package readhistory

import android.view.View
import app.bookstore.readhistory.ReadHistoryClickHandler
import com.mileno.book.common.bookstore.readhistory.provider.BookReadHistoryProvider
import com.mileno.book.common.cache.LocalBookReadHistory

/**
 * A click on a read-history row opens its book through the list's item handler: a web book in the
 * reader, a store book on its detail page.
 */
class BookReadHistoryClickListener(
    val item: LocalBookReadHistory,
    val provider: BookReadHistoryProvider,
    val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        ReadHistoryClickHandler.instance.onItemClick(position, item)
    }
}
