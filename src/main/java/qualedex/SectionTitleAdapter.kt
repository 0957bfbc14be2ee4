/*
 * Binds a SectionTitleData item into the item_section_title row. The title is always set, while
 * the count and subtitle views are shown only when their text is non-null and non-empty; otherwise
 * they are gone.
 */
package qualedex

import com.mileno.book.R
import adapter.ViewItemProvider
import adapter.CommonViewHolder

class SectionTitleAdapter : ViewItemProvider<Any>() {

    override fun getLayoutId(): Int {
        return R.layout.item_section_title
    }

    override fun bind(
        holder: CommonViewHolder,
        item: Any,
        position: Int,
    ) {
        val sectionTitleData = item as SectionTitleData
        // Both branches set visibility explicitly, so a recycled row that showed a count hides it
        // for an item without one. Null and "" are both treated as missing.
        if (!sectionTitleData.count.isNullOrEmpty()) {
            holder.setVisible(R.id.textCount)
            holder.setText(R.id.textCount, sectionTitleData.count)
        } else {
            holder.setGone(R.id.textCount)
        }

        holder.setText(R.id.textTitle, sectionTitleData.title)

        if (!sectionTitleData.subTitle.isNullOrEmpty()) {
            holder.setText(R.id.textRightTitle, sectionTitleData.subTitle)
            holder.setVisible(R.id.textRightTitle)
        } else {
            holder.setGone(R.id.textRightTitle)
        }
    }

}
