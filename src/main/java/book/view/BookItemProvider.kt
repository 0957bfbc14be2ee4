/*
 * Binds one BookInfo into the flash book layout, filling in cover, title, author and category,
 * with taps going to the shared book-detail listener.
 */
package book.view

import com.mileno.book.R
import adapter.CommonViewHolder
import adapter.ViewItemProvider
import app.ui.util.loadUrlWithPlaceholder
import detail.model.BookInfo
import app.cache.OpenBookDetailListener

class BookItemProvider : ViewItemProvider<BookInfo>() {
    init {
        // Taken straight from the shared instance, so every row of this provider uses that same
        // listener object.
        clickListener = OpenBookDetailListener.instance
    }

    override fun getLayoutId(): Int {
        return R.layout.item_type_book_flash
    }

    override fun bind(holder: CommonViewHolder, item: BookInfo, position: Int) {
        val coverView = holder.getImageView(R.id.ivBookPic)
        coverView.loadUrlWithPlaceholder(item.coverUrl())
        holder.setText(R.id.tv_book_name, item.title())
        holder.setText(R.id.tv_author, item.author())
        holder.setText(R.id.tv_category, item.category())
    }

}
