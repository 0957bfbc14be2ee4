/*
 * Binds one gift row: it loads the cover, shows the name and a cost line built from the item's
 * midou and ticket counts, and marks the row selected when the item's id equals selectedId. The
 * host sets selectedId and must rebind rows for the highlight to move.
 */
package com.frame.reader.ui.provider

import adapter.BindingHolder
import android.annotation.SuppressLint
import binding.ItemBookGiftBinding
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import app.book2.BookGiftWrapper
import app.ui.util.loadUrl

@SuppressLint("SetTextI18n")
class BookGiftProvider : ItemViewBindingProvider<ItemBookGiftBinding, BookGiftWrapper.BookGiftData>() {
    var selectedId: String = ""

    override fun bindItem(holder: BindingHolder<ItemBookGiftBinding>?, viewBinding: ItemBookGiftBinding, item: BookGiftWrapper.BookGiftData, position: Int) {
        viewBinding.apply {
            ivImg.loadUrl(item.cover)
            tvName.text = item.name
            tvDesc.text = "${item.midou}金币/${item.ticket}推荐票"
            // Selection is drawn through the item container's selected state, so the row's look
            // comes from its selector drawable.
            llItem.isSelected = selectedId == item.id
        }
    }
}
