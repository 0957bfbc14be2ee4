/*
 * Binds a BookDetailData item into the item_book_cover layout, showing the cover, name, intro and
 * an "author · status" line. Unlike BookCoverAdapter, it leaves the status view and the arrow
 * untouched.
 */
package qualedex

import com.mileno.book.R
import adapter.ViewItemProvider
import adapter.CommonViewHolder
import app.imageext.loadUrlWithPlaceholder
import book.detail2.BookDetailData
import common.BookPlainDelegate

class BookPlainAdapter : ViewItemProvider<Any>() {
    init {
        val plainDelegate = BookPlainDelegate.instance
        // The listener is assigned only if BookPlainDelegate.instance is non-null when this
        // provider is constructed. An instance created later is never picked up.
        plainDelegate?.let {
            clickListener = plainDelegate
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_book_cover
    }

    override fun bind(
        holder: CommonViewHolder,
        item: Any,
        position: Int
    ) {
        val book = item as BookDetailData

        val imageView = holder.getImageView(R.id.ivBookPic)
        imageView.loadUrlWithPlaceholder(book.cover)

        holder.setText(R.id.bookName, book.name)
        holder.setText(R.id.bookDescription, book.intro)
        val author = book.author
        val statusText = book.getStatusText(holder.rootView.context)
        holder.setText(R.id.bookAuthor, "$author · $statusText")
    }
}
