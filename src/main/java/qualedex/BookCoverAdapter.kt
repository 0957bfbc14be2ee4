package qualedex

import com.mileno.book.R
import adapter.BaseItemAdapter
import adapter.ItemViewHolder
import app.imageext.loadUrlWithPlaceholder
import app.util2.hideView
import book.detail2.BookDetailData

class BookCoverAdapter : BaseItemAdapter() {
    init {
        delegate = BookCoverDelegate
    }

    override fun layoutId(): Int {
        return R.layout.item_book_cover
    }

    override fun convert(
        holder: ItemViewHolder,
        item: Any,
        position: Int
    ) {
        // Items must be BookDetailData; any other type throws ClassCastException.
        val book = item as BookDetailData

        val imageView = holder.getImageView(R.id.ivBookPic)
        imageView.loadUrlWithPlaceholder(book.cover)

        holder.setText(R.id.bookName, book.name)
        holder.setText(R.id.bookDescription, book.intro)
        holder.setText(R.id.bookAuthor, book.author)

        // Status text and arrow from item_book_cover are hidden on every bind, so this adapter
        // only shows cover, name, intro and author.
        val statusText = holder.getTextView(R.id.bookStatus)
        statusText.hideView()

        val imageArrow = holder.getImageView(R.id.imageArrow)
        imageArrow.hideView()
    }
}
