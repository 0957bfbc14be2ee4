/*
 * Binds a BookInfo into a writer-book row. It shows the cover, title, author and a meta line made
 * of status text plus an optional tag. The row and its more button each get their own listener
 * built from the item and this provider. The default click listener routes to book detail.
 */
package com.mileno.book.common.usercenter.author.provider

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import adapter.BindingHolder
import util.context
import detail.model.BookInfo
import detail.model.bookName
import detail.model.getTag
import detail.model.statusText
import ui.click.ActionClickListener4 as ActionClickListener
import ui.click.DialogClickListener as PairClickListener
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import databinding.ItemWriterBookBinding
import book.view.RouteAction
import app.ui.util.loadUrlWithPlaceholder

class WriterItemBookProvider(val fragment: Fragment) : ItemViewBindingProviderV2<ItemWriterBookBinding, Any>() {

    init {
        clickListener = RouteAction.BOOK_DETAIL
    }

    override fun bindItem(holder: BindingHolder<ItemWriterBookBinding>, binding: ItemWriterBookBinding, data: Any, position: Int) {
        val bd = binding as ItemWriterBookBinding
        val item = data as BookInfo

        bd.ivBookCover.loadUrlWithPlaceholder(item.cover)
        bd.tvTitle.text = item.bookName
        bd.tvAuthor.text = item.author
        bd.tvMeta.text = item.statusText(bd.root.context)
        // The tag is appended only when non-empty, so a status "Ongoing" with tag "Fantasy" gives
        // "Ongoing · Fantasy", and with no tag just "Ongoing".
        if (!item.getTag().isNullOrEmpty()) {
            bd.tvMeta.append(" · ${item.getTag()}")
        }

        // Each bind replaces the row's listener, so a recycled view always refers to the current
        // item.
        bd.layoutBook.setOnClickListener(ActionClickListener(item, this, 7))

        // The more button gets a separate listener, so tapping it does not go through the row
        // click.
        bd.btnMore.setOnClickListener(PairClickListener(this, item, 5))


    }
}
