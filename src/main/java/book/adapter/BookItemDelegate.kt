package book.adapter

import adapter.CommonViewHolder
import adapter.ViewItemProvider
import com.mileno.book.R
import com.umeng.commonsdk.c_2
import detail.model.BookInfo
import app.ui.util.loadUrl

class BookItemDelegate : ViewItemProvider() {

    init {
        clickListener = c_2.a
    }
    override fun getLayoutId() = R.layout.adapter_rank_book

    override fun bind(holder: CommonViewHolder, item: Any, position: Int) {
        val book = item as BookInfo
        holder.getImageView(R.id.ivBookPic).apply {
            loadUrl(book.coverUrl)
        }
        holder.setText(R.id.tvBookName,book.title)
        holder.setText(R.id.tvAuthor,book.author)
        val category = book.category

        holder.setText(R.id.tvCategory,category+ "" + book.formatCount(holder.rootView.context))
    }
}
