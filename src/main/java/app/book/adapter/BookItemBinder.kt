/*
 * Fills an item_list_book row from a BookDetailData: cover, name, intro, author and status icon go
 * to their views, and the select box is selected when ThemeRegistry.cache holds the book's id.
 */
package app.book.adapter

import com.mileno.book.R
import app.imageext.loadResource
import app.imageext.loadUrlWithPlaceholder
import app.observers.CallbackAdapter
import adapter.ViewItemProvider
import book.detail2.BookDetailData
import com.mileno.book.widget.GeneralImageView
import adapter.CommonViewHolder
import me.ThemeRegistry

class BookItemBinder : ViewItemProvider<Any>() {

    init {
        clickListener = CallbackAdapter(this)
    }

    override fun getLayoutId() = R.layout.item_list_book

    override fun bind(holder: CommonViewHolder, item: Any, position: Int) {
        // Any other item type throws ClassCastException; the rest of bind uses item through this
        // smart cast.
        item as BookDetailData
        //封面
        holder.getImageView(R.id.ivBookPic).loadUrlWithPlaceholder(
            item.cover
        )
        //名称
        holder.setText(R.id.name, item.name)
        //描述
        holder.setText(R.id.intro, item.intro)
        //作者
        holder.setText(R.id.author, item.author)
        //完结状态
        holder.getImageView(R.id.ivBookState).loadResource(item.getStatusIconRes())
        //选择框
        holder.findView<GeneralImageView>(R.id.select).apply {
            // The cache is read on every bind, so a reused row shows the cache as it is at bind
            // time.
            this.setSelected(ThemeRegistry.cache.containsKey(item.bookId))
        }
    }
}
