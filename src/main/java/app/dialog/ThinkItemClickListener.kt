package app.dialog

import android.view.View
import app.search.data.BookLikeWordData
import com.mileno.book.common.bookstore.search.provider.BookSearchThinkProvider

/** The search suggestions' click, picked by type. 4: the tapped suggestion's key is searched. */
class ThinkItemClickListener(
    private val provider: BookSearchThinkProvider,
    private val item: BookLikeWordData.BookSearchThinkData,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (type == 4) provider.activity.searchKey(item.key)
    }
}
