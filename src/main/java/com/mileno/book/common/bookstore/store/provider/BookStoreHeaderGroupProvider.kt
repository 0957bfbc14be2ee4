/*
 * Binds one list row holding a set of group cards, one per group in the wrapper, each showing the
 * group name, its book count, the first book's title and update time, and up to three covers. The
 * card container is emptied on every bind, so a recycled row shows only the current item's groups.
 * Taps and long presses go to separate listener objects that receive the group, and for long
 * presses also this provider and the card binding.
 */
package com.mileno.book.common.bookstore.store.provider

import app.bookstore.data.*
import adapter.BindingHolder
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.bookstore.ui.BookStoreFragment
import app.listener2.ClickListener2 as GroupClickListener
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import app.binding.HeaderGroupBinding
import app.binding.HeaderItemBinding
import date.DateFormatter
import app.bookstore.group2.BookStoreGroupWrapper
import listener.HeaderGroupLongClickListener
import app.ui.util.loadUrlWithPlaceholder
import util.DensityUtils

/**
 * 分类ItemProvider V2
 */
class BookStoreHeaderGroupProvider(private val actionHandler: BookStoreFragment) :
    ItemViewBindingProviderV2<HeaderGroupBinding, Any>() {
    /** The shelf page, under the name the row actions read. */
    val config: BookStoreFragment get() = actionHandler

    override fun bindItem(holder: BindingHolder<HeaderGroupBinding>?, binding: HeaderGroupBinding, item: Any, position: Int) {
        // The item must be a BookStoreGroupWrapper; any other type fails the cast.
        val headerGroupBinding = binding as HeaderGroupBinding
        val groupInfo = item as BookStoreGroupWrapper
        headerGroupBinding.llGroup.removeAllViews()
        groupInfo.getGroupList()?.forEach { group ->
            holder ?: return@forEach
            // Null entries in the group list get no card.
            group ?: return@forEach

            val itemBinding = HeaderItemBinding.inflate(holder.inflater, headerGroupBinding.llGroup, true)
            itemBinding.tvGroupName.text = group.getGroupName()
            // Shows the count as "共N本", e.g. a group of 12 books gives 共12本.
            itemBinding.tvCount.text = "共${group.getBookCount()}本"
            val firstBook = group.getBookList()?.getOrNull(0)
            if (firstBook != null) {
                itemBinding.tvBookTitle.text = "《${firstBook.getTitle()}》"
                // A null update time sets null text, which leaves the field empty.
                itemBinding.tvUpdateTime.text =
                    firstBook.getUpdateTime()
                        ?.let { DateFormatter.format(it) }
                itemBinding.ivOne.isVisible = true
                itemBinding.ivOne.loadUrlWithPlaceholder(
                    firstBook.getCoverUrl(),
                    DensityUtils.dp2px(8f)
                )
            } else {
                // With no first book, the title and time keep the freshly inflated layout's
                // defaults.
                itemBinding.ivOne.isVisible = false
            }

            // Covers fill in order, e.g. a group with two books shows the first two images and
            // hides the third.
            val secondBook = group.getBookList()?.getOrNull(1)
            if (secondBook != null) {
                itemBinding.ivTwo.isVisible = true
                itemBinding.ivTwo.loadUrlWithPlaceholder(
                    secondBook.getCoverUrl(),
                    DensityUtils.dp2px(8f)
                )
            } else {
                itemBinding.ivTwo.isVisible = false
            }

            val thirdBook = group.getBookList()?.getOrNull(2)
            if (thirdBook != null) {
                itemBinding.ivThree.isVisible = true
                itemBinding.ivThree.loadUrlWithPlaceholder(
                    thirdBook.getCoverUrl(),
                    DensityUtils.dp2px(8f)
                )
            } else {
                itemBinding.ivThree.isVisible = false
            }

            itemBinding.root.setOnClickListener(GroupClickListener(group, 10))

            // The long-press listener gets this provider, the group and this card's binding.
            itemBinding.root.setOnLongClickListener(HeaderGroupLongClickListener(this, group, itemBinding))
        }
    }
}
