/*
 * Supplies a header row with no bound data. The list marks its place with an instance of the empty
 * HeaderItem class, and the cast in bindItem throws for any other item.
 */
package com.mileno.book.common.evdetor.provider

import androidx.viewbinding.ViewBinding
import adapter.BindingHolder
import databinding.WriterCollegeHeaderBinding
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2

class WriterCollegeHeaderProvider : ItemViewBindingProviderV2<WriterCollegeHeaderBinding, Any>() {

    override fun bindItem(holder: BindingHolder<WriterCollegeHeaderBinding>, binding: WriterCollegeHeaderBinding, item: Any, position: Int) {
        binding as WriterCollegeHeaderBinding
        item as HeaderItem
    }

    class HeaderItem
}
