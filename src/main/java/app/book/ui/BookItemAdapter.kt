/*
 * Binds one book row from a BookInfo: the cover image, title, intro and a combined
 * author/description line go into the row's views. The row at each of the first three positions
 * also shows a numbered rank image. Rows after that have the rank view hidden. Clicks for this row
 * type are routed through RouteAction.BOOK_DETAIL, which is set once at construction.
 */
package app.book.ui

import com.mileno.book.R
import adapter.CommonViewHolder
import app.ui.util.loadUrlWithPlaceholder
import detail.model.BookInfo
import detail.model.getAuthor
import detail.model.getCoverUrl
import detail.model.getDescription
import detail.model.getIntro
import detail.model.getTitle
import book.view.RouteAction
import adapter.ViewItemProvider

class BookItemAdapter : ViewItemProvider<Any>() {

    init {
        // The click handler is fixed in init, so it is in place before any bind call and is the
        // same for every row this provider binds.
        clickListener = RouteAction.BOOK_DETAIL
    }

    override fun bind(
        holder: CommonViewHolder,
        data: Any,
        position: Int
    ) {
        // The cast throws ClassCastException if the list hands this provider anything other than a
        // BookInfo.
        val item = data as BookInfo
        val imageView = holder.getImageView(R.id.ivBookPic)
        val coverUrl = item.getCoverUrl()
        imageView.loadUrlWithPlaceholder(coverUrl)
        holder.setText(R.id.tvTitle, item.getTitle())
        holder.setText(R.id.tvIntro, item.getIntro())
        val author = item.getAuthor()
        // The description needs a Context, so it is taken from the holder's root view rather than
        // stored on the item.
        val description = item.getDescription(holder.rootView.context)
        // Both parts share one TextView with a middle dot between them. For example, author "Ann"
        // and description "Novel" show as "Ann · Novel".
        holder.setText(R.id.tvAuthor, "$author · $description")
        // The selection view is hidden on every bind, so this row type never shows it.
        holder.setGone(R.id.ilSelect)
        // The first three positions get a rank badge
        when (position) {
            // Positions 0, 1 and 2 each pick a different drawable for the same ivSearch view.
            // Position 1, for example, makes ivSearch visible and sets drarator_number_bg_two.
            0 -> {
                holder.setVisible(R.id.ivSearch)
                holder.setImageResource(R.id.ivSearch, R.drawable.drarator_number_bg_one)
            }
            1 -> {
                holder.setVisible(R.id.ivSearch)
                holder.setImageResource(R.id.ivSearch, R.drawable.drarator_number_bg_two)
            }
            2 -> {
                holder.setVisible(R.id.ivSearch)
                holder.setImageResource(R.id.ivSearch, R.drawable.drarator_number_bg_three)
            }
            else -> {
                // This branch hides ivSearch explicitly. If a holder is reused from a top-three
                // row, it would otherwise keep that row's badge.
                holder.setGone(R.id.ivSearch)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_drarator_book_2
    }

}
