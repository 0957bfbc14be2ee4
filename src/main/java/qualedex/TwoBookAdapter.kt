package qualedex

import com.mileno.book.R
import adapter.ItemViewHolder
import app.imageext.loadUrlWithPlaceholder
import drarator.DraraTorCategory
import selectadapter.BaseSelectAdapter

class TwoBookAdapter : BaseSelectAdapter() {
    init {
        delegate = TwoBookDelegate
    }

    override fun layoutId(): Int {
        return R.layout.item_two_book
    }

    override fun convert(holder: ItemViewHolder, item: Any, position: Int) {
        // Items must be DraraTorCategory. Each row shows two covers: coverUrl in the first image
        // and coverUrl01 in the second.
        val category = item as DraraTorCategory
        holder.getImageView(R.id.ivBookOne)
            .loadUrlWithPlaceholder(category.coverUrl)
        holder.getImageView(R.id.ivBookTwo)
            .loadUrlWithPlaceholder(category.coverUrl01)
        holder.setText(R.id.textName, category.categoryName)
    }
}
