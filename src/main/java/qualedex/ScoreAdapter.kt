/*
 * Binds a BookDetailData item into the item_read_count layout, reusing the read-count row.
 * textStatus shows the user's star value instead of a read count, and no rank icons are touched.
 * Clicks go to ScoreDelegate.
 */
package qualedex

import com.mileno.book.R
import adapter.ViewItemProvider
import adapter.CommonViewHolder
import app.imageext.loadUrlWithPlaceholder
import book.detail2.BookDetailData

class ScoreAdapter : ViewItemProvider<Any>() {
    init {
        clickListener = ScoreDelegate
    }

    override fun getLayoutId() = R.layout.item_read_count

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

        holder.setGone(R.id.bookStatus)

        // The value is placed in front of the suffix unchanged, so a userStarValue of 8.5 shows as
        // "8.5分".
        holder.setText(R.id.textStatus, "${book.userStarValue}分")
    }

}
