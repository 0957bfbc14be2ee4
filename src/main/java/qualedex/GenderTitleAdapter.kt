/*
 * Binds a DraraTorWanJieTitleData item into the item_gender_title row. It shows the title and
 * gives the "more" view a TaggedClickListener that carries the item and the tag 1.
 */
package qualedex

import com.mileno.book.R
import adapter.ViewItemProvider
import android.view.View
import adapter.CommonViewHolder
import app.observers.TaggedClickListener

class GenderTitleAdapter : ViewItemProvider<Any>() {
    override fun getLayoutId(): Int {
        return R.layout.item_gender_title
    }

    override fun bind(
        holder: CommonViewHolder,
        item: Any,
        position: Int
    ) {
        val sectionTitleData = item as DraraTorWanJieTitleData
        holder.setText(R.id.textTitle, sectionTitleData.title)
        // The safe call skips attaching the listener when viewMore is not found.
        holder.findView<View>(R.id.viewMore)?.setOnClickListener(TaggedClickListener(sectionTitleData, 1))
    }

}
