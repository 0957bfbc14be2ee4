/*
 * Binds a ranked book row with cover, title, author, category with status, and read count. It then
 * shows a top-three badge chosen by adapter position, keeps the score hidden, and lets the shared
 * detail listener handle taps when one exists.
 */
package book.view

import com.mileno.book.R
import adapter.CommonViewHolder
import adapter.ViewItemProvider
import app.ui.util.loadUrlWithPlaceholder
import detail.model.BookInfo
import app.cache.OpenBookDetailListener

class RankedBookProvider : ViewItemProvider<BookInfo>() {
    init {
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

        // Read count plus a fixed readers label, placed in the view whose id says word count.
        holder.setText(R.id.tv_word_count, "${item.readCount()}人阅读")

        // Positions 0 to 2 map to the top1 to top3 drawables, so position 1 shows ic_ranked_top2
        // and position 3 hides the badge; each branch sets visibility, so no badge carries over
        // from an earlier bind.
        when (position) {
            0 -> {
                holder.setVisible(R.id.tv_rank_index)
                holder.setImageResource(R.id.tv_rank_index, R.drawable.ic_ranked_top1)
            }

            1 -> {
                holder.setVisible(R.id.tv_rank_index)
                holder.setImageResource(R.id.tv_rank_index, R.drawable.ic_ranked_top2)
            }

            2 -> {
                holder.setVisible(R.id.tv_rank_index)
                holder.setImageResource(R.id.tv_rank_index, R.drawable.ic_ranked_top3)
            }

            else -> {
                holder.setGone(R.id.tv_rank_index)
            }
        }
    }
}
