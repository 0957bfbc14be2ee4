/*
 * Binds a DraraTorCategory item into the item_category_two layout. It loads its two cover URLs
 * into the two image views and shows the category name, with clicks handled by ItemSpec.DEFAULT.
 */
package book.adapter

import adapter.CommonViewHolder
import app.qualedex.DraraTorCategory
import com.mileno.book.R
import adapter.ViewItemProvider
import spec.ItemSpec
import app.ui.util.loadUrl

class BookPairDelegate : ViewItemProvider<Any>() {

    init {
        clickListener = ItemSpec.DEFAULT
    }

    override fun getLayoutId() = R.layout.item_category_two

    override fun bind(holder: CommonViewHolder, item: Any, position: Int) {
        // The unchecked cast throws ClassCastException for any other item type.
        val categoryResult = item as DraraTorCategory

        holder.getImageView(R.id.ivBookOne).apply {
            loadUrl(categoryResult.coverUrl1)
        }
        holder.getImageView(R.id.ivBookTwo).apply {
            loadUrl(categoryResult.coverUrl2)
        }

        holder.setText(R.id.tv_title,categoryResult.categoryName)

    }
}
