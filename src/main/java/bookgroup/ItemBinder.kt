/*
 * Supplies the group-header row for BookStoreGroupData items by inflating the header layout and
 * putting the item's groupName into its title view.
 */
package bookgroup

import adapter.CommonViewHolder
import adapter.ViewItemProvider
import app.bookstore.group2.BookStoreGroupData
import com.mileno.book.R

class ItemBinder : ViewItemProvider<BookStoreGroupData>() {

    override fun getLayoutId(): Int {
        return R.layout.book_store_item_group_header
    }

    override fun bind(holder: CommonViewHolder, item: BookStoreGroupData, position: Int) {
        holder.setText(R.id.group_header_title, (item.groupName))
    }

}
