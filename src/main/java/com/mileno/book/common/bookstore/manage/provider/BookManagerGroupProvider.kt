/*
 * Binds one group row of the manage list against the fragment's view model, which keeps the
 * checked groups by id. Each tap flips that check and redraws the whole list. The more icon hands
 * the row's label to GroupItemClickAction.
 */
package com.mileno.book.common.bookstore.manage.provider

import adapter.BindingHolder
import app.bookmanage.ui.BookCoverBinder
import app.bookstore.data.name
import app.bookmanage.ui.GroupItemClickAction
import app.bookshelf.BookShelfData
import app.bookstore.manage.FragmentBookStoreManager
import app.ui.binding.BookItemBinding2
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2

/** The manage page's list row for a group: a tap checks the group, the more icon opens its actions. */
class BookManagerGroupProvider(val fragment: FragmentBookStoreManager) :
    ItemViewBindingProviderV2<BookItemBinding2, Any>() {

    override fun bindItem(holder: BindingHolder<BookItemBinding2>?, binding: BookItemBinding2, item: Any, position: Int) {
        val group = item as BookShelfData
        val viewModel = fragment.viewModel
        BookCoverBinder(binding.coverImage, binding.countText, group.getGroupBookList()?.firstOrNull())
        binding.descriptionText.text = group.getGroupInfo()?.name
        binding.bookmarkIcon.isSelected = viewModel.isGroupChecked(group.getGroupInfo()?.id ?: "")
        // The check is read again at tap time instead of being kept from bind, so repeated taps
        // alternate it. notifyDataSetChanged redraws every row, not only this one.
        binding.root.setOnClickListener {
            viewModel.putGroup(group, !viewModel.isGroupChecked(group.getGroupInfo()?.id ?: ""))
            adapter.notifyDataSetChanged()
        }
        binding.moreIcon.setOnClickListener { GroupItemClickAction(this, group, binding)(binding.descriptionText) }
    }
}
