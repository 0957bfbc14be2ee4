package book.adapter

import adapter.CommonViewHolder
import app.qualedex.DraraTorCategory
import com.mileno.book.R
import provider.BaseItemProvider
import spec.ItemSpec
import app.ui.util.loadUrl

class BookPairDelegate : BaseItemProvider() {

    init {
        clickListener = ItemSpec.DEFAULT
    }

    override fun getLayoutId() = R.layout.item_category_two

    override fun bind(holder: CommonViewHolder, item: Any, position: Int) {
        val categoryResult = item as DraraTorCategory

        holder.getImageView(R.id.ivBookOne).apply {
            loadUrl(categoryResult.coverUrl1)
        }
        holder.getImageView(R.id.ivBookTwo).apply {
            loadUrl(categoryResult.coverUrl2)
        }

        holder.setText2(R.id.tv_title,categoryResult.categoryName)

    }
}
