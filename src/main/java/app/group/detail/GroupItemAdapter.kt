package app.group.detail

import com.mileno.book.R
import app.adapter.BaseItemProvider
import app.adapter.ItemViewHolder
import app.group.model.GroupItem

class GroupItemAdapter : BaseItemProvider<GroupItem, ItemViewHolder>() {
    override val layoutId: Int
        get() = R.layout.item_group_detail_book

    override fun convert(
        holder: ItemViewHolder,
        item: GroupItem,
        position: Int,
    ) {
        // Only the title is bound, and position is unused.
        holder.setText(R.id.groupTitleText, item.title)
    }
}
