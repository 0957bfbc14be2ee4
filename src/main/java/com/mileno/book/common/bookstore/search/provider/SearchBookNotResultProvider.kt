/*
 * Binds the row shown when a search finds nothing, and sends taps on it to SwitchClickListener
 * with code 11; the fragment is kept public because BookRequestAction reads provider.fragment to
 * get its lifecycleScope.
 */
package com.mileno.book.common.bookstore.search.provider

import adapter.BindingHolder
import androidx.fragment.app.Fragment
import app.binding.LinearLayoutBinding
import com.frame.reader.listen.dialog.SwitchClickListener
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2

class SearchBookNotResultProvider(val fragment: Fragment):ItemViewBindingProviderV2<LinearLayoutBinding, SearchBookNotResultProvider.NotResultItem>() {

    /**
     * Empty marker type with no fields; it exists only so the adapter can pick this provider for
     * the row.
     */
    class NotResultItem
    override fun bindItem(holder: BindingHolder<LinearLayoutBinding>?, viewBinding: LinearLayoutBinding, item: NotResultItem, position: Int) {

        viewBinding.root.setOnClickListener(
            SwitchClickListener(this, 11))
    }

}
