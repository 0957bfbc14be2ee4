/*
 * Shows a shortcut phrase as a row and passes a tapped phrase to onItemClick.
 */
package com.mileno.book.common.evdetor.provider

import androidx.viewbinding.ViewBinding
import adapter.BindingHolder
import databinding.WriterShortcutBinding
import writer.ShortcutWordItem as ShortcutWord
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import adapter.OnItemClickListener

class WriterShortcutProvider(
    onItemClick: (ShortcutWord) -> Unit,
) : ItemViewBindingProviderV2<WriterShortcutBinding, Any>() {
    init {
        // onItemClick is a plain constructor parameter rather than a property, but this lambda
        // captures it, so the callback stays reachable for as long as the listener does.
        clickListener = OnItemClickListener { position, item ->
            onItemClick(item as ShortcutWord)
        }
    }

    override fun bindItem(holder: BindingHolder<WriterShortcutBinding>, binding: WriterShortcutBinding, item: Any, position: Int) {
        binding as WriterShortcutBinding
        item as ShortcutWord

        binding.word.text = item.word
    }
}
