/*
 * Binds a BookDetailData item into the item_book_cover row: it loads the cover image, fills in the
 * name, intro and author text, and hides both the status label and the arrow. Clicks go to
 * BookCoverDelegate, which is set once when the provider is built.
 */
package qualedex

import com.mileno.book.R
import adapter.ViewItemProvider
import android.widget.TextView
import adapter.CommonViewHolder
import app.imageext.loadUrlWithPlaceholder
import app.util2.hideView
import book.detail2.BookDetailData

class BookCoverAdapter : ViewItemProvider<Any>() {
    init {
        clickListener = BookCoverDelegate
    }

    override fun getLayoutId(): Int {
        return R.layout.item_book_cover
    }

    override fun bind(
        holder: CommonViewHolder,
        item: Any,
        position: Int
    ) {
        // The cast throws ClassCastException if the list hands this provider any item of another
        // type.
        val book = item as BookDetailData

        val imageView = holder.getImageView(R.id.ivBookPic)
        imageView.loadUrlWithPlaceholder(book.cover)

        holder.setText(R.id.bookName, book.name)
        holder.setText(R.id.bookDescription, book.intro)
        holder.setText(R.id.bookAuthor, book.author)

        val statusText = holder.findView<TextView>(R.id.bookStatus)
        statusText.hideView()

        val imageArrow = holder.getImageView(R.id.imageArrow)
        imageArrow.hideView()
    }
}
