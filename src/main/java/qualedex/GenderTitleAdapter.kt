package qualedex

import com.mileno.book.R
import adapter.BaseItemAdapter
import adapter.ItemViewHolder
import app.observers.TaggedClickListener

class GenderTitleAdapter : BaseItemAdapter() {
    override fun layoutId(): Int {
        return R.layout.item_gender_title
    }

    override fun convert(
        holder: ItemViewHolder,
        item: Any,
        position: Int
    ) {
        val sectionTitleData = item as DraraTorWanJieTitleData
        holder.setText(R.id.textTitle, sectionTitleData.title)
        // viewMore may be missing from the layout. The listener carries this item and tag 1.
        holder.getView(R.id.viewMore)?.setOnClickListener(TaggedClickListener(sectionTitleData, 1))
    }

}
