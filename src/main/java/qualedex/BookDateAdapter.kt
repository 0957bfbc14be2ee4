/*
 * Binds a BookDetailData item into the item_book_date row. It is laid out like the cover row, but
 * the author and status share one line and textStatus shows the creation time. Clicks go to
 * BookDateDelegate.
 */
package qualedex

import com.mileno.book.R
import adapter.ViewItemProvider
import adapter.CommonViewHolder
import app.imageext.loadUrlWithPlaceholder
import adsdk.util.AdUtils
import book.detail2.BookDetailData

class BookDateAdapter : ViewItemProvider<Any>() {
    init {
        clickListener = BookDateDelegate
    }

    override fun getLayoutId() = R.layout.item_book_date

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
        // The two parts are joined with a middle dot, so author A and status S show as "A · S".
        holder.setText(R.id.bookAuthor, "$author · $statusText")

        holder.setGone(R.id.bookStatus)

        val date = book.createDate
        // A null createDate sends null to setText. Otherwise the date and its pattern go to
        // AdUtils.toFriendlyTime, which produces the displayed text.
        holder.setText(R.id.textStatus, date?.let { AdUtils.toFriendlyTime(it, "yyyy-MM-dd HH:mm:ss") })
    }

}
