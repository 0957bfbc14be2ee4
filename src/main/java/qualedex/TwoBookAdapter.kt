package qualedex

import com.mileno.book.R
import adapter.CommonViewHolder
import app.imageext.loadUrlWithPlaceholder
import app.qualedex.DraraTorCategory
import adapter.ViewItemProvider

class TwoBookAdapter : ViewItemProvider<Any>() {
    init {
        clickListener = TwoBookDelegate
    }

    override fun getLayoutId(): Int {
        return R.layout.item_two_book
    }

    override fun bind(holder: CommonViewHolder, item: Any, position: Int) {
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
