package com.mileno.book.common.bookstore.search.provider

import adapter.BindingHolder
import app.binding.ItemSearchHotTitleBinding
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider

class SearchHotTitleProvider : ItemViewBindingProvider<ItemSearchHotTitleBinding, SearchHotTitleProvider.HotTitleItem>() {
    /**
     * Marker type: the header row is static, so every instance renders the same.
     */
    class HotTitleItem
    override fun bindItem(holder: BindingHolder<ItemSearchHotTitleBinding>?, viewBinding: ItemSearchHotTitleBinding, item: HotTitleItem, position: Int) {
        // The title row is static; nothing to bind.
    }
}
