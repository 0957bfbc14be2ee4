/*
 * Binds a BookDetailData item into the item_read_count row. It shows the cover, name, intro and an
 * "author · status" line, hides the status view, puts the read count in textStatus, and marks the
 * top three positions with rank icons. Clicks go to the ShuDanClickListener instance, imported
 * here as ReadCountDelegate, but only if that instance exists at construction.
 */
package qualedex

import com.mileno.book.R
import shudan.ShuDanClickListener as ReadCountDelegate
import adapter.ViewItemProvider
import adapter.CommonViewHolder
import app.imageext.loadUrlWithPlaceholder
import book.detail2.BookDetailData

class ReadCountAdapter : ViewItemProvider<Any>() {
    init {
        val readDelegate = ReadCountDelegate.instance
        // If the instance is null when the provider is created, no listener is assigned here.
        readDelegate?.let {
            clickListener = readDelegate
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_read_count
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

        holder.setGone(R.id.bookStatus)

        // readNum is placed in front of the suffix as is, so a readNum of 1200 shows as "1200人阅读".
        holder.setText(R.id.textStatus, "${book.readNum}人阅读")

        // Positions 0 to 2 show the first, second and third icons, and every later position hides
        // it. Setting visibility in every branch keeps recycled rows from showing a stale icon.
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
