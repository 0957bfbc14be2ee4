package com.mileno.book.common.evdetor.provider

import androidx.viewbinding.ViewBinding
import adapter.BindingHolder
import databinding.WriterShortcutEditBinding
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import adapter.OnItemClickListener
import router.RouteBuilder

/**
 * Fixed edit row whose item carries no data. A tap opens the shortcut-phrase page, whose changes come back to the
 * editor through ShortcutManager.
 */
class WriterShortcutEditProvider : ItemViewBindingProviderV2<WriterShortcutEditBinding, Any>() {

    init {
        clickListener = OnItemClickListener { _, _ ->
            RouteBuilder.build("/app/bind_fragment").withString("KEY_FRAGMENT", "/app/fragment_writer_shortcut_word")
                .withInt("KEY_EXTRA", Int.MIN_VALUE).navigate()
        }
    }

    override fun bindItem(holder: BindingHolder<WriterShortcutEditBinding>, binding: WriterShortcutEditBinding, item: Any, position: Int) {
        binding as WriterShortcutEditBinding
        item as EditItem
    }

    class EditItem
}
