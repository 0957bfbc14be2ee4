/*
 * Binds the row that offers a web search, attaching ActionClickListener with code 9 to its text
 * view.
 */
package com.mileno.book.common.bookstore.search.provider

import adapter.BindingHolder
import app.binding.ItemSearchWebBinding
import com.frame.reader.listen.dialog.ActionClickListener
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2

class SearchBookWebProvider(val callback: ()->Unit):ItemViewBindingProviderV2<ItemSearchWebBinding, SearchBookWebProvider.WebItem>() {
    /**
     * Empty marker type that selects this provider in the adapter.
     */
    class WebItem
    override fun bindItem(holder: BindingHolder<ItemSearchWebBinding>?, viewBinding: ItemSearchWebBinding, item: WebItem, position: Int) {

        // Only tvSearchWeb reacts to taps, not the rest of the row.
        viewBinding.tvSearchWeb.setOnClickListener(ActionClickListener(this,9))
    }


}
