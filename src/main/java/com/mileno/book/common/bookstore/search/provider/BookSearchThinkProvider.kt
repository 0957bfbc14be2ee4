/*
 * Binds one search-suggestion row. It tints the search icon with the color_99 resource, shows the
 * suggested keyword from item.key, and hands taps on the whole row to ThinkItemClickListener
 * together with the item.
 */
package com.mileno.book.common.bookstore.search.provider

import adapter.BindingHolder
import androidx.core.content.ContextCompat
import app.binding.ItemSearchThinkBinding
import app.dialog.ThinkItemClickListener
import app.search.data.BookLikeWordData
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import com.mileno.book.R
import com.mileno.book.common.bookstore.search.ActivitySearch

class BookSearchThinkProvider(val activity: ActivitySearch): ItemViewBindingProvider<ItemSearchThinkBinding, BookLikeWordData.BookSearchThinkData>() {
    override fun bindItem(holder: BindingHolder<ItemSearchThinkBinding>?, viewBinding: ItemSearchThinkBinding, item: BookLikeWordData.BookSearchThinkData, position: Int) {
        viewBinding.ivSearch.setColorFilter(ContextCompat.getColor(activity,R.color.color_99));
        viewBinding.tvContent.text = item.key
        // A new listener carrying this provider, the current item and code 4 replaces the old one
        // on every bind, so a recycled row never reports its previous keyword.
        viewBinding.root.setOnClickListener(ThinkItemClickListener(this,item,4))
    }
}
