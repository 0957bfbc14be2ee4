package qualedex

import com.mileno.book.R
import adapter.BaseItemAdapter
import adapter.ItemViewHolder
import app.imageext.loadUrlWithPlaceholder
import book.detail2.BookDetailData
import common.BookPlainDelegate

class BookPlainAdapter : BaseItemAdapter() {
    init {
        // If BookPlainDelegate.instance is null, no delegate is assigned here.
        val plainDelegate = BookPlainDelegate.instance
        plainDelegate?.let {
            delegate = plainDelegate
        }
    }

    /**
     * Shares item_book_cover with BookCoverAdapter but leaves bookStatus and imageArrow as the
     * layout defines them.
     */
    override fun layoutId(): Int {
        return R.layout.item_book_cover
    }

    override fun convert(
        holder: ItemViewHolder,
        item: Any,
        position: Int
    ) {
        val book = item as BookDetailData

        val imageView = holder.getImageView(R.id.ivBookPic)
        imageView.loadUrlWithPlaceholder(book.cover)

        holder.setText(R.id.bookName, book.name)
        holder.setText(R.id.bookDescription, book.intro)
        val author = book.author
        val statusText = book.getStatusText(holder.mItemView.context)
        holder.setText(R.id.bookAuthor, "$author · $statusText")
    }
}
