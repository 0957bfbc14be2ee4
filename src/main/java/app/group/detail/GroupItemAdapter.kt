/*
 * Item provider for group rows that inflates `item_group_detail_book` and binds only the group's
 * name into `groupTitleText`.
 */
package app.group.detail

import com.mileno.book.R
import adapter.ViewItemProvider
import adapter.CommonViewHolder
import app.bookstore.bean.BookGroup as GroupItem

class GroupItemAdapter : ViewItemProvider<GroupItem>() {
    override fun getLayoutId(): Int
        = R.layout.item_group_detail_book

    override fun bind(
        holder: CommonViewHolder,
        item: GroupItem,
        position: Int,
    ) {
        holder.setText(R.id.groupTitleText, item.groupName)
    }
}
