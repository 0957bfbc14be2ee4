/*
 * Binds an official-joke item's title and its cover image. Taps on items are handled by an
 * ItemClickListener that is installed once, when the provider is created. The fragment is public
 * because code that opens an item's detail reads it from the provider.
 */
package com.mileno.book.common.bookfind.galtavo.provider

import adapter.BindingHolder
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import app.book.data.OfficialJokeData
import databinding.ItemOfficialJokeBinding
import bookfind.listener.ItemClickListener
import bookfind.listener.SpacingLoader
import app.ui.util.loadUrl

class GaltaVoListProvider(val fragment: Fragment) : ItemViewBindingProviderV2<ItemOfficialJokeBinding, Any>() {
    override fun bindItem(
        holder: BindingHolder<ItemOfficialJokeBinding>?,
        binding: ItemOfficialJokeBinding,
        item: Any,
        position: Int
    ) {
        val b = binding as ItemOfficialJokeBinding
        val d = item as OfficialJokeData
        b.tvTitle.text = d.title
        b.ivImg.loadUrl(
            d.cover,
            options = SpacingLoader,
        )
    }

    /**
     * Runs once per provider, so one listener instance serves every row. The 0 is passed through
     * unchanged.
     */
    init {
        //点击监听
        clickListener = ItemClickListener(this, 0)
    }
}
