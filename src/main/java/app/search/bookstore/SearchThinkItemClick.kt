/*
 * When a suggestion row is tapped, starts a new search on the provider's activity using that
 * suggestion's key.
 */
package app.search.bookstore

import android.widget.LinearLayout
import app.searchdata.BookLikeWordData.BookSearchThinkData
import com.mileno.book.common.bookstore.search.provider.BookSearchThinkProvider

class SearchThinkItemClick(
    val provider: BookSearchThinkProvider,
    val item: BookSearchThinkData
) : (LinearLayout) -> Unit {
    override fun invoke(view: LinearLayout) {
        provider.activity.search(item.key)
    }
}
