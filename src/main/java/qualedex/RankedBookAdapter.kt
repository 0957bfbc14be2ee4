/*
 * Binds a BookDetailData item into the item_ranked_book row and marks the first three positions
 * with a rank icon. The cover, name, intro and "author · status" line are filled the same way as
 * in the other book rows, and the status view is hidden. Clicks go to
 * FindPasswordFragment.rankedBookDelegate, which is read once at construction.
 */
package qualedex

import com.mileno.book.R
import account.FindPasswordFragment
import adapter.CommonViewHolder
import app.imageext.loadUrlWithPlaceholder
import book.detail2.BookDetailData
import adapter.ViewItemProvider

class RankedBookAdapter : ViewItemProvider<Any>() {
    init {
        clickListener = FindPasswordFragment.rankedBookDelegate
    }

    override fun getLayoutId(): Int {
        return R.layout.item_ranked_book
    }

    override fun bind(
        holder: CommonViewHolder,
        item: Any,
        position: Int
    ) {
        // Any item that is not a BookDetailData makes this cast throw.
        val book = item as BookDetailData

        val imageView = holder.getImageView(R.id.ivBookPic)
        imageView.loadUrlWithPlaceholder(book.cover)

        holder.setText(R.id.bookName, book.name)
        holder.setText(R.id.bookDescription, book.intro)
        val author = book.author
        val statusText = book.getStatusText(holder.rootView.context)
        holder.setText(R.id.bookAuthor, "$author · $statusText")

        holder.setGone(R.id.bookStatus)

        // Positions 0, 1 and 2 get the first, second and third rank icons, so the fourth row
        // (position 3) falls to else. Hiding the icon there also clears an icon left on a recycled
        // view, so both branches must stay.
        when (position) {
            0 -> {
                holder.setVisible(R.id.imageTopBook)
                holder.setImageResource(R.id.imageTopBook, R.drawable.ic_rank_first)
            }

            1 -> {
                holder.setVisible(R.id.imageTopBook)
                holder.setImageResource(R.id.imageTopBook, R.drawable.ic_rank_second)
            }

            2 -> {
                holder.setVisible(R.id.imageTopBook)
                holder.setImageResource(R.id.imageTopBook, R.drawable.ic_rank_third)
            }

            else -> holder.setGone(R.id.imageTopBook)
        }
    }
}
