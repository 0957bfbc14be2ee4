/*
 * Binds a book into the same rank layout as the ranked rows, with cover, title, author and
 * category with status. It shows the score where read count would go and sets no rank badge.
 */
package book.view

import com.mileno.book.R
import adapter.CommonViewHolder
import adapter.ViewItemProvider
import app.ui.util.loadUrlWithPlaceholder
import detail.model.BookInfo
import app.cache.OpenBookDetailListener

class ReadCountProvider : ViewItemProvider<BookInfo>() {
    init {
        // Set only when the shared listener instance exists.
        OpenBookDetailListener.instance?.let {
            clickListener = it
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_type_book_rank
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

        // score() plus a points suffix fills the word-count view; a score of 9 gives 9分.
        holder.setText(R.id.tv_word_count, "${item.score()}分")
    }
}
