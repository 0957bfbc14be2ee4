/*
 * Binds a BookInfo item into the adapter_rank_book layout. It loads the cover, sets the title and
 * author, and shows the category joined to the formatted status. Clicks go to
 * RouteAction.BOOK_DETAIL.
 */
package book.adapter

import adapter.CommonViewHolder
import adapter.ViewItemProvider
import com.mileno.book.R
import book.view.RouteAction
import detail.model.BookInfo
import app.ui.util.loadUrl

class BookItemDelegate : ViewItemProvider<Any>() {

    init {
        clickListener = RouteAction.BOOK_DETAIL
    }
    override fun getLayoutId() = R.layout.adapter_rank_book

    override fun bind(holder: CommonViewHolder, item: Any, position: Int) {
        // The unchecked cast throws ClassCastException if this provider is given an item other
        // than BookInfo.
        val book = item as BookInfo
        holder.getImageView(R.id.ivBookPic).apply {
            loadUrl(book.coverUrl())
        }
        holder.setText(R.id.tvBookName,book.title())
        holder.setText(R.id.tvAuthor,book.author)
        val category = book.category

        holder.setText(R.id.tvCategory,category+ "" + book.formatStatus(holder.rootView.context))
    }
}
