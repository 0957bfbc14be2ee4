/*
 * Binds a BookInfo into the timestamp layout: cover, title, author, category joined with a status
 * text, and the update time placed in the word-count view, while the score view is hidden.
 */
package book.view

import com.mileno.book.R
import adapter.CommonViewHolder
import adapter.ViewItemProvider
import app.ui.util.loadUrlWithPlaceholder
import detail.model.BookInfo
import utils.DateUtils as DateFormatter
import app.cache.OpenBookDetailListener

class BookTimestampProvider : ViewItemProvider<BookInfo>() {
    init {
        // Set only when the shared instance exists; otherwise clickListener keeps what the base
        // class holds.
        OpenBookDetailListener.instance?.let {
            clickListener = it
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_type_book_timestamp
    }

    override fun bind(holder: CommonViewHolder, item: BookInfo, position: Int) {
        val coverView = holder.getImageView(R.id.ivBookPic)
        coverView.loadUrlWithPlaceholder(item.coverUrl())
        holder.setText(R.id.tv_book_name, item.title())
        holder.setText(R.id.tv_author, item.author())
        holder.setText(
            R.id.tv_category,
            "${item.category()} · ${item.formatStatus(holder.rootView.context)}"
        )

        holder.setGone(R.id.tv_score)

        // A null updateTime() passes null as the text; otherwise the timestamp is formatted with
        // the full date-and-time pattern.
        holder.setText(R.id.tv_word_count, item.updateTime()?.let { timestamp ->
            DateFormatter.format(timestamp, "yyyy-MM-dd HH:mm:ss")
        })
    }
}
