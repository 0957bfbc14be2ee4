package com.mileno.book.common.evdetor.provider

import androidx.viewbinding.ViewBinding
import adapter.BindingHolder
import databinding.WriterShortcutEditBinding
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import adapter.OnItemClickListener

/**
 * Fixed edit row whose item carries no data. Taps go to an empty listener.
 */
class WriterShortcutEditProvider : ItemViewBindingProviderV2<WriterShortcutEditBinding, Any>() {

    init {
        clickListener = OnItemClickListener { _, _ -> }
    }

    override fun bindItem(holder: BindingHolder<WriterShortcutEditBinding>, binding: WriterShortcutEditBinding, item: Any, position: Int) {
        binding as WriterShortcutEditBinding
        item as EditItem
    }

    class EditItem
}
