/*
 * Binds one book in the send-recommend picker, showing its cover, name, author and intro, and
 * passes the select button's click to a dispatching listener.
 */
package com.mileno.book.common.bookfind.recommend.provider

import androidx.viewbinding.ViewBinding
import adapter.BindingHolder
import binding.ItemSendRecommendSelectBookBinding
import detail.model.BookInfo
import ui.click.DispatchClickListener
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import com.mileno.book.widget.BookCoverView
import app.bookfind.recommend.FragmentSendRecommend

class SendRecommendSelectBookProvider(val fragment: FragmentSendRecommend) :
    ItemViewBindingProvider<ItemSendRecommendSelectBookBinding, Any>() {

    override fun bindItem(
        holder: BindingHolder<ItemSendRecommendSelectBookBinding>?,
        vb: ItemSendRecommendSelectBookBinding,
        item: Any,
        position: Int
    ) {
        vb as ItemSendRecommendSelectBookBinding
        item as BookInfo

        vb.ivBookPic.bindCover(BookCoverView.BookCoverUrl(item.cover))
        vb.tvBookName.text = item.name
        vb.tvAuthor.text = item.author
        vb.tvDesc.text = item.intro

        // The listener receives this provider, the book bound at this position and code 5, so each
        // button acts on its own row's book.
        vb.btnSelect.setOnClickListener(DispatchClickListener(this, item, 5))
    }
}
